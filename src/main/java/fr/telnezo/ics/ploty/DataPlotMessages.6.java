package fr.telnezo.ics.ploty;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public final class DataPlotMessages {

/**
 * This message holds a group of single string fields (the controller name, titles and plot key)
 * plus several repeated string lists. All changes go through the Builder.
 */
public  static final class PlotPropertyDataMessage extends
    GeneratedMessageLite<
        PlotPropertyDataMessage, PlotPropertyDataMessage.Builder> implements
    PlotPropertyDataMessageOrBuilder {
  /**
   * This is the single shared empty message. Builders start from it, and copyOnWrite() is what
   * keeps it from being modified through them.
   */
  private static final PlotPropertyDataMessage DEFAULT_INSTANCE = new PlotPropertyDataMessage();

  // Every mutation copies the shared instance first, then delegates to the message.
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PlotPropertyDataMessage, Builder> implements
      fr.telnezo.ics.ploty.DataPlotMessages.PlotPropertyDataMessageOrBuilder {
    /**
     * The constructor is private, so a Builder cannot be created directly from outside the message
     * class.
     */
    private Builder() {
      // The builder starts out pointing at the shared DEFAULT_INSTANCE rather than at a fresh
      // message. Because of that, every mutator below must call copyOnWrite() before touching
      // instance, or the shared default would change for every other user.
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getControllerName() {
      // Getters never call copyOnWrite(). A read on a builder that has not been written to is
      // served from the shared default instance, so the getters must stay free of side effects.
      return instance.getControllerName();
    }
    @Override
    public ByteString
        getControllerNameBytes() {
      return instance.getControllerNameBytes();
    }
    public Builder setControllerName(
        String value) {
      // copyOnWrite() has to run before the delegated setter. If the order is swapped, the first
      // write after construction lands on the shared default instance.
      copyOnWrite();
      instance.setControllerName(value);
      return this;
    }
    /**
     * This puts controllerName back to its default value on this builder's own copy only.
     */
    public Builder clearControllerName() {
      copyOnWrite();
      instance.clearControllerName();
      return this;
    }
    /**
     * This writes the same controllerName field as setControllerName, taking a ByteString instead
     * of a String. Whichever setter runs last wins.
     */
    public Builder setControllerNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setControllerNameBytes(value);
      return this;
    }

    @Override
    public String getTitlePropName() {
      return instance.getTitlePropName();
    }
    @Override
    public ByteString
        getTitlePropNameBytes() {
      return instance.getTitlePropNameBytes();
    }
    public Builder setTitlePropName(
        String value) {
      copyOnWrite();
      instance.setTitlePropName(value);
      return this;
    }
    public Builder clearTitlePropName() {
      copyOnWrite();
      instance.clearTitlePropName();
      return this;
    }
    public Builder setTitlePropNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTitlePropNameBytes(value);
      return this;
    }

    @Override
    public String getXaxisTitlePropName() {
      return instance.getXaxisTitlePropName();
    }
    @Override
    public ByteString
        getXaxisTitlePropNameBytes() {
      return instance.getXaxisTitlePropNameBytes();
    }
    public Builder setXaxisTitlePropName(
        String value) {
      copyOnWrite();
      instance.setXaxisTitlePropName(value);
      return this;
    }
    public Builder clearXaxisTitlePropName() {
      copyOnWrite();
      instance.clearXaxisTitlePropName();
      return this;
    }
    public Builder setXaxisTitlePropNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setXaxisTitlePropNameBytes(value);
      return this;
    }

    @Override
    public String getYaxisTitlePropName() {
      return instance.getYaxisTitlePropName();
    }
    @Override
    public ByteString
        getYaxisTitlePropNameBytes() {
      return instance.getYaxisTitlePropNameBytes();
    }
    public Builder setYaxisTitlePropName(
        String value) {
      copyOnWrite();
      instance.setYaxisTitlePropName(value);
      return this;
    }
    public Builder clearYaxisTitlePropName() {
      copyOnWrite();
      instance.clearYaxisTitlePropName();
      return this;
    }
    public Builder setYaxisTitlePropNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setYaxisTitlePropNameBytes(value);
      return this;
    }

    @Override
    public String getWindowTitle() {
      return instance.getWindowTitle();
    }
    @Override
    public ByteString
        getWindowTitleBytes() {
      return instance.getWindowTitleBytes();
    }
    public Builder setWindowTitle(
        String value) {
      copyOnWrite();
      instance.setWindowTitle(value);
      return this;
    }
    public Builder clearWindowTitle() {
      copyOnWrite();
      instance.clearWindowTitle();
      return this;
    }
    public Builder setWindowTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setWindowTitleBytes(value);
      return this;
    }

    @Override
    public String getPlotTitle() {
      return instance.getPlotTitle();
    }
    @Override
    public ByteString
        getPlotTitleBytes() {
      return instance.getPlotTitleBytes();
    }
    public Builder setPlotTitle(
        String value) {
      copyOnWrite();
      instance.setPlotTitle(value);
      return this;
    }
    public Builder clearPlotTitle() {
      copyOnWrite();
      instance.clearPlotTitle();
      return this;
    }
    public Builder setPlotTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPlotTitleBytes(value);
      return this;
    }

    @Override
    public String getXaxisTitle() {
      return instance.getXaxisTitle();
    }
    @Override
    public ByteString
        getXaxisTitleBytes() {
      return instance.getXaxisTitleBytes();
    }
    public Builder setXaxisTitle(
        String value) {
      copyOnWrite();
      instance.setXaxisTitle(value);
      return this;
    }
    public Builder clearXaxisTitle() {
      copyOnWrite();
      instance.clearXaxisTitle();
      return this;
    }
    public Builder setXaxisTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setXaxisTitleBytes(value);
      return this;
    }

    @Override
    public String getYaxisTitle() {
      return instance.getYaxisTitle();
    }
    @Override
    public ByteString
        getYaxisTitleBytes() {
      return instance.getYaxisTitleBytes();
    }
    public Builder setYaxisTitle(
        String value) {
      copyOnWrite();
      instance.setYaxisTitle(value);
      return this;
    }
    public Builder clearYaxisTitle() {
      copyOnWrite();
      instance.clearYaxisTitle();
      return this;
    }
    public Builder setYaxisTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setYaxisTitleBytes(value);
      return this;
    }

    @Override
    public String getPlotkey() {
      return instance.getPlotkey();
    }
    @Override
    public ByteString
        getPlotkeyBytes() {
      return instance.getPlotkeyBytes();
    }
    public Builder setPlotkey(
        String value) {
      copyOnWrite();
      instance.setPlotkey(value);
      return this;
    }
    public Builder clearPlotkey() {
      copyOnWrite();
      instance.clearPlotkey();
      return this;
    }
    public Builder setPlotkeyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPlotkeyBytes(value);
      return this;
    }

    @Override
    public List<String>
        getKeysList() {
      // The list is wrapped read-only so callers cannot add to or remove from the builder's list
      // directly, since that would skip copyOnWrite(). Treat it as a snapshot: after a later set,
      // add or clear, fetch the list again rather than relying on an earlier view.
      return Collections.unmodifiableList(
          instance.getKeysList());
    }
    /**
     * Use this count to bound index-based loops over getKeys and getKeysBytes.
     */
    @Override
    public int getKeysCount() {
      return instance.getKeysCount();
    }
    @Override
    public String getKeys(int index) {
      return instance.getKeys(index);
    }
    @Override
    public ByteString
        getKeysBytes(int index) {
      return instance.getKeysBytes(index);
    }
    /**
     * The index must already exist in the repeated field, which runs from 0 to getKeysCount() - 1.
     * For example, after two addKeys calls only indexes 0 and 1 can be set. To grow the list, use
     * addKeys instead.
     */
    public Builder setKeys(
        int index, String value) {
      copyOnWrite();
      instance.setKeys(index, value);
      return this;
    }
    /**
     * Each call appends one entry, so duplicates are kept in order. For example, adding "a" twice
     * gives getKeysCount() == 2.
     */
    public Builder addKeys(
        String value) {
      copyOnWrite();
      instance.addKeys(value);
      return this;
    }
    /**
     * Every element of the iterable is appended after the existing entries. The current contents
     * are not replaced, so call clearKeys() first for a full reset.
     */
    public Builder addAllKeys(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllKeys(values);
      return this;
    }
    /**
     * This empties the repeated field, after which getKeysCount() returns 0. It still copies
     * first, so the shared default is never cleared.
     */
    public Builder clearKeys() {
      copyOnWrite();
      instance.clearKeys();
      return this;
    }
    /**
     * This is the ByteString form of addKeys. It appends to the same list, so the string and bytes
     * adders can be mixed and the entries keep their call order.
     */
    public Builder addKeysBytes(
        ByteString value) {
      copyOnWrite();
      instance.addKeysBytes(value);
      return this;
    }

    @Override
    public List<String>
        getLegendKeysList() {
      return Collections.unmodifiableList(
          instance.getLegendKeysList());
    }
    @Override
    public int getLegendKeysCount() {
      return instance.getLegendKeysCount();
    }
    @Override
    public String getLegendKeys(int index) {
      return instance.getLegendKeys(index);
    }
    @Override
    public ByteString
        getLegendKeysBytes(int index) {
      return instance.getLegendKeysBytes(index);
    }
    /**
     * Same rule as setKeys: the index must already exist in the legend key list.
     */
    public Builder setLegendKeys(
        int index, String value) {
      copyOnWrite();
      instance.setLegendKeys(index, value);
      return this;
    }
    public Builder addLegendKeys(
        String value) {
      copyOnWrite();
      instance.addLegendKeys(value);
      return this;
    }
    /**
     * Like addAllKeys, this appends to the legend keys and does not replace them.
     */
    public Builder addAllLegendKeys(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllLegendKeys(values);
      return this;
    }
    public Builder clearLegendKeys() {
      copyOnWrite();
      instance.clearLegendKeys();
      return this;
    }
    public Builder addLegendKeysBytes(
        ByteString value) {
      copyOnWrite();
      instance.addLegendKeysBytes(value);
      return this;
    }

    @Override
    public List<String>
        getColorsList() {
      return Collections.unmodifiableList(
          instance.getColorsList());
    }
    @Override
    public int getColorsCount() {
      return instance.getColorsCount();
    }
    @Override
    public String getColors(int index) {
      return instance.getColors(index);
    }
    @Override
    public ByteString
        getColorsBytes(int index) {
      return instance.getColorsBytes(index);
    }
    /**
     * Same rule as setKeys: the index must already exist in the color list.
     */
    public Builder setColors(
        int index, String value) {
      copyOnWrite();
      instance.setColors(index, value);
      return this;
    }
    public Builder addColors(
        String value) {
      copyOnWrite();
      instance.addColors(value);
      return this;
    }
    /**
     * Like addAllKeys, this appends to the colors and does not replace them.
     */
    public Builder addAllColors(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllColors(values);
      return this;
    }
    public Builder clearColors() {
      copyOnWrite();
      instance.clearColors();
      return this;
    }
    public Builder addColorsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addColorsBytes(value);
      return this;
    }

    @Override
    public List<String>
        getDataxPropNameList() {
      return Collections.unmodifiableList(
          instance.getDataxPropNameList());
    }
    @Override
    public int getDataxPropNameCount() {
      return instance.getDataxPropNameCount();
    }
    @Override
    public String getDataxPropName(int index) {
      return instance.getDataxPropName(index);
    }
    @Override
    public ByteString
        getDataxPropNameBytes(int index) {
      return instance.getDataxPropNameBytes(index);
    }
    /**
     * Same rule as setKeys: the index must already exist in the datax property name list.
     */
    public Builder setDataxPropName(
        int index, String value) {
      copyOnWrite();
      instance.setDataxPropName(index, value);
      return this;
    }
    public Builder addDataxPropName(
        String value) {
      copyOnWrite();
      instance.addDataxPropName(value);
      return this;
    }
    /**
     * Like addAllKeys, this appends after the existing datax property names.
     */
    public Builder addAllDataxPropName(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllDataxPropName(values);
      return this;
    }
    public Builder clearDataxPropName() {
      copyOnWrite();
      instance.clearDataxPropName();
      return this;
    }
    public Builder addDataxPropNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.addDataxPropNameBytes(value);
      return this;
    }

    @Override
    public List<String>
        getDatayPropNameList() {
      return Collections.unmodifiableList(
          instance.getDatayPropNameList());
    }
    @Override
    public int getDatayPropNameCount() {
      return instance.getDatayPropNameCount();
    }
    @Override
    public String getDatayPropName(int index) {
      return instance.getDatayPropName(index);
    }
    @Override
    public ByteString
        getDatayPropNameBytes(int index) {
      return instance.getDatayPropNameBytes(index);
    }
    /**
     * Same rule as setKeys: the index must already exist in the datay property name list.
     */
    public Builder setDatayPropName(
        int index, String value) {
      copyOnWrite();
      instance.setDatayPropName(index, value);
      return this;
    }
    public Builder addDatayPropName(
        String value) {
      copyOnWrite();
      instance.addDatayPropName(value);
      return this;
    }
    /**
     * Like addAllKeys, this appends after the existing datay property names.
     */
    public Builder addAllDatayPropName(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllDatayPropName(values);
      return this;
    }
    public Builder clearDatayPropName() {
      copyOnWrite();
      instance.clearDatayPropName();
      return this;
    }
    public Builder addDatayPropNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.addDatayPropNameBytes(value);
      return this;
    }

    @Override
    public List<String>
        getDatazPropNameList() {
      return Collections.unmodifiableList(
          instance.getDatazPropNameList());
    }
    @Override
    public int getDatazPropNameCount() {
      return instance.getDatazPropNameCount();
    }
    @Override
    public String getDatazPropName(int index) {
      return instance.getDatazPropName(index);
    }
    @Override
    public ByteString
        getDatazPropNameBytes(int index) {
      return instance.getDatazPropNameBytes(index);
    }
    /**
     * Same rule as setKeys: the index must already exist in the dataz property name list.
     */
    public Builder setDatazPropName(
        int index, String value) {
      copyOnWrite();
      instance.setDatazPropName(index, value);
      return this;
    }
    public Builder addDatazPropName(
        String value) {
      copyOnWrite();
      instance.addDatazPropName(value);
      return this;
    }
    /**
     * Like addAllKeys, this appends after the existing dataz property names.
     */
    public Builder addAllDatazPropName(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllDatazPropName(values);
      return this;
    }
    public Builder clearDatazPropName() {
      copyOnWrite();
      instance.clearDatazPropName();
      return this;
    }
    public Builder addDatazPropNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.addDatazPropNameBytes(value);
      return this;
    }

    @Override
    public List<String>
        getPlottypePropNameList() {
      return Collections.unmodifiableList(
          instance.getPlottypePropNameList());
    }
    @Override
    public int getPlottypePropNameCount() {
      return instance.getPlottypePropNameCount();
    }
    @Override
    public String getPlottypePropName(int index) {
      return instance.getPlottypePropName(index);
    }
    @Override
    public ByteString
        getPlottypePropNameBytes(int index) {
      return instance.getPlottypePropNameBytes(index);
    }
    /**
     * Same rule as setKeys: the index must already exist in the plot type property name list.
     */
    public Builder setPlottypePropName(
        int index, String value) {
      copyOnWrite();
      instance.setPlottypePropName(index, value);
      return this;
    }
    public Builder addPlottypePropName(
        String value) {
      copyOnWrite();
      instance.addPlottypePropName(value);
      return this;
    }
    /**
     * Like addAllKeys, this appends after the existing plot type property names.
     */
    public Builder addAllPlottypePropName(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllPlottypePropName(values);
      return this;
    }
    public Builder clearPlottypePropName() {
      copyOnWrite();
      instance.clearPlottypePropName();
      return this;
    }
    public Builder addPlottypePropNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.addPlottypePropNameBytes(value);
      return this;
    }

    @Override
    public List<String>
        getXPropNameList() {
      return Collections.unmodifiableList(
          instance.getXPropNameList());
    }
    @Override
    public int getXPropNameCount() {
      return instance.getXPropNameCount();
    }
    @Override
    public String getXPropName(int index) {
      return instance.getXPropName(index);
    }
    @Override
    public ByteString
        getXPropNameBytes(int index) {
      return instance.getXPropNameBytes(index);
    }
    /**
     * Same rule as setKeys: the index must already exist in the x property name list.
     */
    public Builder setXPropName(
        int index, String value) {
      copyOnWrite();
      instance.setXPropName(index, value);
      return this;
    }
    public Builder addXPropName(
        String value) {
      copyOnWrite();
      instance.addXPropName(value);
      return this;
    }
    /**
     * Like addAllKeys, this appends after the existing x property names.
     */
    public Builder addAllXPropName(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllXPropName(values);
      return this;
    }
    public Builder clearXPropName() {
      copyOnWrite();
      instance.clearXPropName();
      return this;
    }
    public Builder addXPropNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.addXPropNameBytes(value);
      return this;
    }

    @Override
    public List<String>
        getYPropNameList() {
      return Collections.unmodifiableList(
          instance.getYPropNameList());
    }
    @Override
    public int getYPropNameCount() {
      return instance.getYPropNameCount();
    }
    @Override
    public String getYPropName(int index) {
      return instance.getYPropName(index);
    }
    @Override
    public ByteString
        getYPropNameBytes(int index) {
      return instance.getYPropNameBytes(index);
    }
    /**
     * Same rule as setKeys: the index must already exist in the y property name list.
     */
    public Builder setYPropName(
        int index, String value) {
      copyOnWrite();
      instance.setYPropName(index, value);
      return this;
    }
    public Builder addYPropName(
        String value) {
      copyOnWrite();
      instance.addYPropName(value);
      return this;
    }
    /**
     * Like addAllKeys, this appends after the existing y property names.
     */
    public Builder addAllYPropName(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllYPropName(values);
      return this;
    }
    public Builder clearYPropName() {
      copyOnWrite();
      instance.clearYPropName();
      return this;
    }
    public Builder addYPropNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.addYPropNameBytes(value);
      return this;
    }

    @Override
    public List<String>
        getChannelPropNameList() {
      return Collections.unmodifiableList(
          instance.getChannelPropNameList());
    }
    @Override
    public int getChannelPropNameCount() {
      return instance.getChannelPropNameCount();
    }
    @Override
    public String getChannelPropName(int index) {
      return instance.getChannelPropName(index);
    }
    @Override
    public ByteString
        getChannelPropNameBytes(int index) {
      return instance.getChannelPropNameBytes(index);
    }
    /**
     * Same rule as setKeys: the index must already exist in the channel property name list.
     */
    public Builder setChannelPropName(
        int index, String value) {
      copyOnWrite();
      instance.setChannelPropName(index, value);
      return this;
    }
    public Builder addChannelPropName(
        String value) {
      copyOnWrite();
      instance.addChannelPropName(value);
      return this;
    }
  }
}

}
