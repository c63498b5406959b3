package fr.telnezo.ics.ploty;
import java.util.Collections;
import java.util.List;

public final class DataPlotMessages {

  /**
   * Instances are not changed through this type's public methods. Changes go through Builder, and
   * build() yields a separate message.
   */
  public  static final class PlotPropertyDataMessage extends
      com.google.protobuf.GeneratedMessageLite<
          PlotPropertyDataMessage, PlotPropertyDataMessage.Builder> implements
      PlotPropertyDataMessageOrBuilder {

    /**
     * Mutable side of PlotPropertyDataMessage. Every getter reads straight from the wrapped
     * instance, and every mutator calls copyOnWrite() before writing. Because of that, a message
     * already returned by build() is copied before it is touched, and it stays unchanged by later
     * calls on this builder. Any mutator added here must make that call first, or it could
     * silently change messages that are already in use.
     */
    public  static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            PlotPropertyDataMessage, Builder>
        implements
        PlotPropertyDataMessageOrBuilder {

      /**
       * The has-methods report whether a field was set. A field explicitly set to an empty string
       * can therefore be told apart from an unset one, while the plain getter returns the default
       * in both cases.
       */
      @Override
      public boolean hasSelectedX1PropName() {
        return instance.hasSelectedX1PropName();
      }
      @Override
      public String getSelectedX1PropName() {
        return instance.getSelectedX1PropName();
      }
      @Override
      public com.google.protobuf.ByteString
          getSelectedX1PropNameBytes() {
        return instance.getSelectedX1PropNameBytes();
      }
      public Builder setSelectedX1PropName(
          String value) {
        // copyOnWrite() has to come before the write. Swapping the two lines would let this setter
        // modify an instance shared with a built message. The same order holds in every mutator
        // below.
        copyOnWrite();
        instance.setSelectedX1PropName(value);
        return this;
      }
      /**
       * Clearing marks the field as unset, so hasSelectedX1PropName returns false afterwards. It
       * does not just blank the text.
       */
      public Builder clearSelectedX1PropName() {
        copyOnWrite();
        instance.clearSelectedX1PropName();
        return this;
      }
      /**
       * Sets the same field as setSelectedX1PropName, but from raw bytes. The string getter and
       * the Bytes getter then read the same value in two forms.
       */
      public Builder setSelectedX1PropNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSelectedX1PropNameBytes(value);
        return this;
      }

      @Override
      public boolean hasSelectedY1PropName() {
        return instance.hasSelectedY1PropName();
      }
      @Override
      public String getSelectedY1PropName() {
        return instance.getSelectedY1PropName();
      }
      @Override
      public com.google.protobuf.ByteString
          getSelectedY1PropNameBytes() {
        return instance.getSelectedY1PropNameBytes();
      }
      public Builder setSelectedY1PropName(
          String value) {
        copyOnWrite();
        instance.setSelectedY1PropName(value);
        return this;
      }
      public Builder clearSelectedY1PropName() {
        copyOnWrite();
        instance.clearSelectedY1PropName();
        return this;
      }
      public Builder setSelectedY1PropNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSelectedY1PropNameBytes(value);
        return this;
      }

      @Override
      public boolean hasCommandRoiAddPropName() {
        return instance.hasCommandRoiAddPropName();
      }
      @Override
      public String getCommandRoiAddPropName() {
        return instance.getCommandRoiAddPropName();
      }
      @Override
      public com.google.protobuf.ByteString
          getCommandRoiAddPropNameBytes() {
        return instance.getCommandRoiAddPropNameBytes();
      }
      public Builder setCommandRoiAddPropName(
          String value) {
        copyOnWrite();
        instance.setCommandRoiAddPropName(value);
        return this;
      }
      public Builder clearCommandRoiAddPropName() {
        copyOnWrite();
        instance.clearCommandRoiAddPropName();
        return this;
      }
      public Builder setCommandRoiAddPropNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCommandRoiAddPropNameBytes(value);
        return this;
      }

      @Override
      public boolean hasCommandRoiValidatePropName() {
        return instance.hasCommandRoiValidatePropName();
      }
      @Override
      public String getCommandRoiValidatePropName() {
        return instance.getCommandRoiValidatePropName();
      }
      @Override
      public com.google.protobuf.ByteString
          getCommandRoiValidatePropNameBytes() {
        return instance.getCommandRoiValidatePropNameBytes();
      }
      public Builder setCommandRoiValidatePropName(
          String value) {
        copyOnWrite();
        instance.setCommandRoiValidatePropName(value);
        return this;
      }
      public Builder clearCommandRoiValidatePropName() {
        copyOnWrite();
        instance.clearCommandRoiValidatePropName();
        return this;
      }
      public Builder setCommandRoiValidatePropNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCommandRoiValidatePropNameBytes(value);
        return this;
      }

      @Override
      public boolean hasCommandRoiRazPropName() {
        return instance.hasCommandRoiRazPropName();
      }
      @Override
      public String getCommandRoiRazPropName() {
        return instance.getCommandRoiRazPropName();
      }
      @Override
      public com.google.protobuf.ByteString
          getCommandRoiRazPropNameBytes() {
        return instance.getCommandRoiRazPropNameBytes();
      }
      public Builder setCommandRoiRazPropName(
          String value) {
        copyOnWrite();
        instance.setCommandRoiRazPropName(value);
        return this;
      }
      public Builder clearCommandRoiRazPropName() {
        copyOnWrite();
        instance.clearCommandRoiRazPropName();
        return this;
      }
      public Builder setCommandRoiRazPropNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCommandRoiRazPropNameBytes(value);
        return this;
      }

      @Override
      public boolean hasCountActivatedPropName() {
        return instance.hasCountActivatedPropName();
      }
      @Override
      public String getCountActivatedPropName() {
        return instance.getCountActivatedPropName();
      }
      @Override
      public com.google.protobuf.ByteString
          getCountActivatedPropNameBytes() {
        return instance.getCountActivatedPropNameBytes();
      }
      public Builder setCountActivatedPropName(
          String value) {
        copyOnWrite();
        instance.setCountActivatedPropName(value);
        return this;
      }
      public Builder clearCountActivatedPropName() {
        copyOnWrite();
        instance.clearCountActivatedPropName();
        return this;
      }
      public Builder setCountActivatedPropNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCountActivatedPropNameBytes(value);
        return this;
      }

      @Override
      public boolean hasClientinfo() {
        return instance.hasClientinfo();
      }
      @Override
      public ClientInfo getClientinfo() {
        return instance.getClientinfo();
      }
      public Builder setClientinfo(ClientInfo value) {
        copyOnWrite();
        instance.setClientinfo(value);
        return this;
      }
      public Builder setClientinfo(
          ClientInfo.Builder builderForValue) {
        copyOnWrite();
        // The passed builder is built at the moment of this call. Changes made to it afterwards do
        // not reach this message, so call this again if the value must follow them.
        instance.setClientinfo(builderForValue.build());
        return this;
      }
      /**
       * Unlike setClientinfo, this combines the given value with any ClientInfo already present
       * instead of replacing it. Use clearClientinfo first when a plain replacement is wanted.
       */
      public Builder mergeClientinfo(ClientInfo value) {
        copyOnWrite();
        instance.mergeClientinfo(value);
        return this;
      }
      public Builder clearClientinfo() {
        copyOnWrite();
        instance.clearClientinfo();
        return this;
      }

      /**
       * This field has no has-method, so an unset value and an explicit false read the same. After
       * clearUseRgb the getter returns false.
       */
      @Override
      public boolean getUseRgb() {
        return instance.getUseRgb();
      }
      public Builder setUseRgb(boolean value) {
        copyOnWrite();
        instance.setUseRgb(value);
        return this;
      }
      public Builder clearUseRgb() {
        copyOnWrite();
        instance.clearUseRgb();
        return this;
      }

      /**
       * Unlike useRgb, this field tracks presence. Check hasMultipleYAxis to tell an explicit
       * false from a field that was never set.
       */
      @Override
      public boolean hasMultipleYAxis() {
        return instance.hasMultipleYAxis();
      }
      @Override
      public boolean getMultipleYAxis() {
        return instance.getMultipleYAxis();
      }
      public Builder setMultipleYAxis(boolean value) {
        copyOnWrite();
        instance.setMultipleYAxis(value);
        return this;
      }
      public Builder clearMultipleYAxis() {
        copyOnWrite();
        instance.clearMultipleYAxis();
        return this;
      }

      @Override
      public boolean hasUseMultiplot2DName() {
        return instance.hasUseMultiplot2DName();
      }
      @Override
      public String getUseMultiplot2DName() {
        return instance.getUseMultiplot2DName();
      }
      @Override
      public com.google.protobuf.ByteString
          getUseMultiplot2DNameBytes() {
        return instance.getUseMultiplot2DNameBytes();
      }
      public Builder setUseMultiplot2DName(
          String value) {
        copyOnWrite();
        instance.setUseMultiplot2DName(value);
        return this;
      }
      public Builder clearUseMultiplot2DName() {
        copyOnWrite();
        instance.clearUseMultiplot2DName();
        return this;
      }
      public Builder setUseMultiplot2DNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUseMultiplot2DNameBytes(value);
        return this;
      }

      @Override
      public List<String>
          getMultiplot2DPositionPropNameList() {
        // Wrapped read-only so callers cannot add to or edit the builder's list directly. A direct
        // edit would bypass copyOnWrite() and could reach a message already built from this
        // builder. Changes must go through the set, add, addAll and clear methods below.
        return Collections.unmodifiableList(
            instance.getMultiplot2DPositionPropNameList());
      }
      @Override
      public int getMultiplot2DPositionPropNameCount() {
        return instance.getMultiplot2DPositionPropNameCount();
      }
      @Override
      public String getMultiplot2DPositionPropName(int index) {
        return instance.getMultiplot2DPositionPropName(index);
      }
      @Override
      public com.google.protobuf.ByteString
          getMultiplot2DPositionPropNameBytes(int index) {
        return instance.getMultiplot2DPositionPropNameBytes(index);
      }
      /**
       * Replaces the element at an existing position. The index must be from 0 to count minus one.
       * This method does not append; use addMultiplot2DPositionPropName to grow the list.
       */
      public Builder setMultiplot2DPositionPropName(
          int index, String value) {
        copyOnWrite();
        instance.setMultiplot2DPositionPropName(index, value);
        return this;
      }
      public Builder addMultiplot2DPositionPropName(
          String value) {
        copyOnWrite();
        instance.addMultiplot2DPositionPropName(value);
        return this;
      }
      /**
       * Appends the values in iteration order after any existing entries, without replacing the
       * list. Call clearMultiplot2DPositionPropName first to replace the whole contents.
       */
      public Builder addAllMultiplot2DPositionPropName(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllMultiplot2DPositionPropName(values);
        return this;
      }
      public Builder clearMultiplot2DPositionPropName() {
        copyOnWrite();
        instance.clearMultiplot2DPositionPropName();
        return this;
      }
      public Builder addMultiplot2DPositionPropNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addMultiplot2DPositionPropNameBytes(value);
        return this;
      }

      @Override
      public List<String>
          getPlotNamePropNameList() {
        // Read-only for the same reason as the position-name list. Edits made through this view
        // would skip copyOnWrite().
        return Collections.unmodifiableList(
            instance.getPlotNamePropNameList());
      }
      @Override
      public int getPlotNamePropNameCount() {
        return instance.getPlotNamePropNameCount();
      }
      @Override
      public String getPlotNamePropName(int index) {
        return instance.getPlotNamePropName(index);
      }
      @Override
      public com.google.protobuf.ByteString
          getPlotNamePropNameBytes(int index) {
        return instance.getPlotNamePropNameBytes(index);
      }
      /**
       * Same index rule as the position-name setter: the index must already exist, and new names
       * go through addPlotNamePropName.
       */
      public Builder setPlotNamePropName(
          int index, String value) {
        copyOnWrite();
        instance.setPlotNamePropName(index, value);
        return this;
      }
      public Builder addPlotNamePropName(
          String value) {
        copyOnWrite();
        instance.addPlotNamePropName(value);
        return this;
      }
      /**
       * Appends after existing names in iteration order. Clear first when the list should be
       * replaced.
       */
      public Builder addAllPlotNamePropName(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllPlotNamePropName(values);
        return this;
      }
      public Builder clearPlotNamePropName() {
        copyOnWrite();
        instance.clearPlotNamePropName();
        return this;
      }
      public Builder addPlotNamePropNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addPlotNamePropNameBytes(value);
        return this;
      }
    }
  }

  /**
   * Read-only view shared by the message and its Builder. Code that only reads fields can accept
   * either one without forcing a build().
   */
  public interface PlotPropertyDataMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasSelectedX1PropName();
    String getSelectedX1PropName();
    com.google.protobuf.ByteString
        getSelectedX1PropNameBytes();

    boolean hasSelectedY1PropName();
    String getSelectedY1PropName();
    com.google.protobuf.ByteString
        getSelectedY1PropNameBytes();

    boolean hasCommandRoiAddPropName();
    String getCommandRoiAddPropName();
    com.google.protobuf.ByteString
        getCommandRoiAddPropNameBytes();

    boolean hasCommandRoiValidatePropName();
    String getCommandRoiValidatePropName();
    com.google.protobuf.ByteString
        getCommandRoiValidatePropNameBytes();

    boolean hasCommandRoiRazPropName();
    String getCommandRoiRazPropName();
    com.google.protobuf.ByteString
        getCommandRoiRazPropNameBytes();

    boolean hasCountActivatedPropName();
    String getCountActivatedPropName();
    com.google.protobuf.ByteString
        getCountActivatedPropNameBytes();

    /**
     * ClientInfo is a nested message with its own presence flag. Check hasClientinfo before
     * relying on the contents returned by getClientinfo.
     */
    boolean hasClientinfo();
    ClientInfo getClientinfo();

    boolean getUseRgb();

    boolean hasMultipleYAxis();
    boolean getMultipleYAxis();

    boolean hasUseMultiplot2DName();
    String getUseMultiplot2DName();
    com.google.protobuf.ByteString
        getUseMultiplot2DNameBytes();

    /**
     * For each repeated field, the List getter, the Count getter and the index getter all describe
     * the same sequence. Valid indices run from 0 to Count minus one, and an empty field gives
     * Count 0 and an empty list.
     */
    List<String>
        getMultiplot2DPositionPropNameList();
    int getMultiplot2DPositionPropNameCount();
    String getMultiplot2DPositionPropName(int index);
    com.google.protobuf.ByteString
        getMultiplot2DPositionPropNameBytes(int index);

    List<String>
        getPlotNamePropNameList();
    int getPlotNamePropNameCount();
    String getPlotNamePropName(int index);
    com.google.protobuf.ByteString
        getPlotNamePropNameBytes(int index);

    List<String>
        getChannelPropNameList();
    int getChannelPropNameCount();
    String getChannelPropName(int index);
    com.google.protobuf.ByteString
        getChannelPropNameBytes(int index);

    boolean hasColorMapPropName();
    String getColorMapPropName();
    com.google.protobuf.ByteString
        getColorMapPropNameBytes();

    List<String>
        getColorsList();
    int getColorsCount();
    String getColors(int index);
    com.google.protobuf.ByteString
        getColorsBytes(int index);

    /**
     * Fields declared without a has-method, such as this one, the titles and the plot key, cannot
     * report presence. When unset they read as the type's default.
     */
    String getControllerName();
    com.google.protobuf.ByteString
        getControllerNameBytes();

    List<String>
        getDataxPropNameList();
    int getDataxPropNameCount();
    String getDataxPropName(int index);
    com.google.protobuf.ByteString
        getDataxPropNameBytes(int index);

    List<String>
        getDatayPropNameList();
    int getDatayPropNameCount();
    String getDatayPropName(int index);
    com.google.protobuf.ByteString
        getDatayPropNameBytes(int index);

    List<String>
        getDatazPropNameList();
    int getDatazPropNameCount();
    String getDatazPropName(int index);
    com.google.protobuf.ByteString
        getDatazPropNameBytes(int index);

    /**
     * The index getter returns a primitive boolean, while the List form holds boxed Boolean
     * values. Prefer the index getter in loops to avoid boxing.
     */
    List<Boolean> getErrorBarsList();
    int getErrorBarsCount();
    boolean getErrorBars(int index);

    List<String>
        getKeysList();
    int getKeysCount();
    String getKeys(int index);
    com.google.protobuf.ByteString
        getKeysBytes(int index);

    List<String>
        getLegendKeysList();
    int getLegendKeysCount();
    String getLegendKeys(int index);
    com.google.protobuf.ByteString
        getLegendKeysBytes(int index);

    List<String>
        getMaxChannelPropNameList();
    int getMaxChannelPropNameCount();
    String getMaxChannelPropName(int index);
    com.google.protobuf.ByteString
        getMaxChannelPropNameBytes(int index);

    boolean hasMaxColorLimitPropName();
    String getMaxColorLimitPropName();
    com.google.protobuf.ByteString
        getMaxColorLimitPropNameBytes();

    List<String>
        getMaxSlicePropNameList();
    int getMaxSlicePropNameCount();
    String getMaxSlicePropName(int index);
    com.google.protobuf.ByteString
        getMaxSlicePropNameBytes(int index);

    List<String>
        getMaxXPropNameList();
    int getMaxXPropNameCount();
    String getMaxXPropName(int index);
    com.google.protobuf.ByteString
        getMaxXPropNameBytes(int index);

    List<String>
        getMaxYPropNameList();
    int getMaxYPropNameCount();
    String getMaxYPropName(int index);
    com.google.protobuf.ByteString
        getMaxYPropNameBytes(int index);

    boolean hasMinColorLimitPropName();
    String getMinColorLimitPropName();
    com.google.protobuf.ByteString
        getMinColorLimitPropNameBytes();

    List<String>
        getNbRoisPropNameList();
    int getNbRoisPropNameCount();
    String getNbRoisPropName(int index);
    com.google.protobuf.ByteString
        getNbRoisPropNameBytes(int index);

    List<String>
        getOptimizationFitColorList();
    int getOptimizationFitColorCount();
    String getOptimizationFitColor(int index);
    com.google.protobuf.ByteString
        getOptimizationFitColorBytes(int index);

    List<String>
        getOptimizationFitFoundPropNameList();
    int getOptimizationFitFoundPropNameCount();
    String getOptimizationFitFoundPropName(int index);
    com.google.protobuf.ByteString
        getOptimizationFitFoundPropNameBytes(int index);

    List<String>
        getOptimizationFitYPropNameList();
    int getOptimizationFitYPropNameCount();
    String getOptimizationFitYPropName(int index);
    com.google.protobuf.ByteString
        getOptimizationFitYPropNameBytes(int index);

    List<String>
        getOptimizationResultColorList();
    int getOptimizationResultColorCount();
    String getOptimizationResultColor(int index);
    com.google.protobuf.ByteString
        getOptimizationResultColorBytes(int index);

    List<String>
        getOptimizationResultFoundPropNameList();
    int getOptimizationResultFoundPropNameCount();
    String getOptimizationResultFoundPropName(int index);
    com.google.protobuf.ByteString
        getOptimizationResultFoundPropNameBytes(int index);

    List<String>
        getOptimizationResultXPropNameList();
    int getOptimizationResultXPropNameCount();
    String getOptimizationResultXPropName(int index);
    com.google.protobuf.ByteString
        getOptimizationResultXPropNameBytes(int index);

    String getPlotTitle();
    com.google.protobuf.ByteString
        getPlotTitleBytes();

    String getPlotkey();
    com.google.protobuf.ByteString
        getPlotkeyBytes();

    /**
     * Same split as errorBars: getPlotnumber(index) returns a primitive int, and the List form
     * holds boxed Integer values.
     */
    List<Integer> getPlotnumberList();
    int getPlotnumberCount();
    int getPlotnumber(int index);

    List<String>
        getPlottypePropNameList();
    int getPlottypePropNameCount();
    String getPlottypePropName(int index);
    com.google.protobuf.ByteString
        getPlottypePropNameBytes(int index);

    boolean hasSelectedPlotPropName();
    String getSelectedPlotPropName();
    com.google.protobuf.ByteString
        getSelectedPlotPropNameBytes();

    boolean hasSelectedRoiPropName();
    String getSelectedRoiPropName();
    com.google.protobuf.ByteString
        getSelectedRoiPropNameBytes();

    boolean hasSelectedX0PropName();
    String getSelectedX0PropName();
    com.google.protobuf.ByteString
        getSelectedX0PropNameBytes();

    boolean hasSelectedY0PropName();
    String getSelectedY0PropName();
    com.google.protobuf.ByteString
        getSelectedY0PropNameBytes();

    List<String>
        getSlicePropNameList();
    int getSlicePropNameCount();
    String getSlicePropName(int index);
    com.google.protobuf.ByteString
        getSlicePropNameBytes(int index);

    List<String>
        getSumParentPropNameList();
    int getSumParentPropNameCount();
    String getSumParentPropName(int index);
    com.google.protobuf.ByteString
        getSumParentPropNameBytes(int index);

    String getTitlePropName();
    com.google.protobuf.ByteString
        getTitlePropNameBytes();

    boolean hasUseGridPropName();
    String getUseGridPropName();
    com.google.protobuf.ByteString
        getUseGridPropNameBytes();

    boolean hasUseLogPropName();
    String getUseLogPropName();
    com.google.protobuf.ByteString
        getUseLogPropNameBytes();

    String getWindowTitle();
    com.google.protobuf.ByteString
        getWindowTitleBytes();

    List<String>
        getX0ParentPropNameList();
    int getX0ParentPropNameCount();
    String getX0ParentPropName(int index);
    com.google.protobuf.ByteString
        getX0ParentPropNameBytes(int index);

    List<String>
        getX1ParentPropNameList();
    int getX1ParentPropNameCount();
    String getX1ParentPropName(int index);
    com.google.protobuf.ByteString
        getX1ParentPropNameBytes(int index);

    List<String>
        getXPropNameList();
    int getXPropNameCount();
    String getXPropName(int index);
    com.google.protobuf.ByteString
        getXPropNameBytes(int index);

    String getXaxisTitle();
    com.google.protobuf.ByteString
        getXaxisTitleBytes();

    String getXaxisTitlePropName();
    com.google.protobuf.ByteString
        getXaxisTitlePropNameBytes();

    List<String>
        getXphysicalSizePropNameList();
    int getXphysicalSizePropNameCount();
    String getXphysicalSizePropName(int index);
    com.google.protobuf.ByteString
        getXphysicalSizePropNameBytes(int index);

    List<String>
        getY0ParentPropNameList();
    int getY0ParentPropNameCount();
    String getY0ParentPropName(int index);
    com.google.protobuf.ByteString
        getY0ParentPropNameBytes(int index);

    List<String>
        getY1ParentPropNameList();
    int getY1ParentPropNameCount();
    String getY1ParentPropName(int index);
    com.google.protobuf.ByteString
        getY1ParentPropNameBytes(int index);

    List<String>
        getYPropNameList();
    int getYPropNameCount();
    String getYPropName(int index);
    com.google.protobuf.ByteString
        getYPropNameBytes(int index);

    String getYaxisTitle();
    com.google.protobuf.ByteString
        getYaxisTitleBytes();

    String getYaxisTitlePropName();
    com.google.protobuf.ByteString
        getYaxisTitlePropNameBytes();

    List<String>
        getYphysicalSizePropNameList();
    int getYphysicalSizePropNameCount();
    String getYphysicalSizePropName(int index);
    com.google.protobuf.ByteString
        getYphysicalSizePropNameBytes(int index);
  }
}
