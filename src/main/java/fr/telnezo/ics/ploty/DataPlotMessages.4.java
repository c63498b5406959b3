package fr.telnezo.ics.ploty;

/**
 * Holder class for the plot messages. It is final and is only used through its nested types.
 */
public final class DataPlotMessages {

/**
 * Immutable-style message of property names for a plot. Every mutator is private, so only code
 * inside DataPlotMessages can change an instance. Singular strings track presence in bitField0_,
 * while repeated lists do not.
 */
public static final class PlotPropertyDataMessage extends
      com.google.protobuf.GeneratedMessageLite<
          PlotPropertyDataMessage, PlotPropertyDataMessage.Builder> implements
      PlotPropertyDataMessageOrBuilder {
    /**
     * Presence bits for the singular strings: 0x01 useGrid, 0x02 useLog, 0x04 colorMap, 0x08
     * minColorLimit, 0x10 maxColorLimit, 0x20 selectedPlot, 0x40 selectedRoi, 0x80 selectedX0. For
     * example, setting useGrid and colorMap gives 0x05, and clearing useGrid then leaves 0x04.
     */
    private int bitField0_;

    // Optimization fit: names of the Y properties of the fitted curves.
    private com.google.protobuf.Internal.ProtobufList<String> optimizationFitYPropName_ = emptyProtobufList();

    /**
     * Swaps in the shared empty list instead of emptying the current one, so a list a caller got
     * earlier keeps its old contents.
     */
    private void clearOptimizationFitYPropName() {
      optimizationFitYPropName_ = emptyProtobufList();
    }

    private void addOptimizationFitYPropNameBytes(
        com.google.protobuf.ByteString value) {
      // Invalid UTF-8 is rejected here, before the list is copied or grown, so a failed call
      // leaves the field unchanged.
      checkByteStringIsUtf8(value);
      ensureOptimizationFitYPropNameIsMutable();
      optimizationFitYPropName_.add(value.toStringUtf8());
    }

    // Colors of the fit curves, one per entry of optimizationFitYPropName.
    private com.google.protobuf.Internal.ProtobufList<String> optimizationFitColor_ = emptyProtobufList();

    @java.lang.Override
    public java.util.List<String>
        getOptimizationFitColorList() {
      // Returns the backing list itself, not a copy. If a later write replaces it with a mutable
      // copy, this reference no longer follows the field. For example, a reference taken while
      // empty stays empty after addOptimizationFitColor.
      return optimizationFitColor_;
    }

    @java.lang.Override
    public int getOptimizationFitColorCount() {
      return optimizationFitColor_.size();
    }

    @java.lang.Override
    public String getOptimizationFitColor(int index) {
      // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
      return optimizationFitColor_.get(index);
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getOptimizationFitColorBytes(int index) {
      // Encodes the string anew on every call, so each call builds a fresh ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(
          optimizationFitColor_.get(index));
    }
    /**
     * Copy-on-write: fields start as the shared immutable empty list, or whatever list the message
     * was built with. Writing to them directly would alter every message sharing that list, so the
     * first write takes a private mutable copy.
     */
    private void ensureOptimizationFitColorIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp =
          optimizationFitColor_;
      if (!tmp.isModifiable()) {
        optimizationFitColor_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setOptimizationFitColor(
        int index, String value) {
      // Throws NullPointerException on a null value before the list is copied, so a null leaves
      // the message untouched.
      value.getClass();
  ensureOptimizationFitColorIsMutable();
      optimizationFitColor_.set(index, value);
    }

    private void addOptimizationFitColor(
        String value) {
      value.getClass();
  ensureOptimizationFitColorIsMutable();
      optimizationFitColor_.add(value);
    }

    private void addAllOptimizationFitColor(
        Iterable<String> values) {
      // The copy is made before the bulk add, so the elements land in this message's own list.
      ensureOptimizationFitColorIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, optimizationFitColor_);
    }

    /**
     * Reassigns rather than clears in place. A list returned earlier by
     * getOptimizationFitColorList is not emptied.
     */
    private void clearOptimizationFitColor() {
      optimizationFitColor_ = emptyProtobufList();
    }

    private void addOptimizationFitColorBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureOptimizationFitColorIsMutable();
      optimizationFitColor_.add(value.toStringUtf8());
    }

    // Property name for the "use grid" boolean property.
    private String useGridPropName_ = "";

    @java.lang.Override
    public boolean hasUseGridPropName() {
      // True once any setter has run, even with an empty string. After a clear it is false,
      // although the getter returns "" in both cases.
      return ((bitField0_ & 0x00000001) != 0);
    }

    @java.lang.Override
    public String getUseGridPropName() {
      // Never null: the field starts as "", and the setters reject null.
      return useGridPropName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getUseGridPropNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(useGridPropName_);
    }

    private void setUseGridPropName(
        String value) {
      // The null check runs before the presence bit is set, so a null cannot leave the bit on with
      // the old value.
      value.getClass();
  bitField0_ |= 0x00000001;
      useGridPropName_ = value;
    }

    private void clearUseGridPropName() {
      // Clears only bit 0x01. The other presence bits are kept.
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's value, so getUseGridPropName afterwards returns what an
      // unset message returns.
      useGridPropName_ = getDefaultInstance().getUseGridPropName();
    }

    private void setUseGridPropNameBytes(
        com.google.protobuf.ByteString value) {
      // Validates before assigning. On bad UTF-8 neither the value nor the presence bit changes.
      checkByteStringIsUtf8(value);
      useGridPropName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    // Property name for the "use log" boolean property.
    private String useLogPropName_ = "";

    @java.lang.Override
    public boolean hasUseLogPropName() {
      // Bit 0x02 marks useLog as present.
      return ((bitField0_ & 0x00000002) != 0);
    }

    @java.lang.Override
    public String getUseLogPropName() {
      return useLogPropName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getUseLogPropNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(useLogPropName_);
    }

    private void setUseLogPropName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      useLogPropName_ = value;
    }

    private void clearUseLogPropName() {
      // Clears only bit 0x02.
      bitField0_ = (bitField0_ & ~0x00000002);
      useLogPropName_ = getDefaultInstance().getUseLogPropName();
    }

    private void setUseLogPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      useLogPropName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    // Property name for the color map.
    private String colorMapPropName_ = "";

    @java.lang.Override
    public boolean hasColorMapPropName() {
      // Bit 0x04 marks colorMap as present.
      return ((bitField0_ & 0x00000004) != 0);
    }

    @java.lang.Override
    public String getColorMapPropName() {
      return colorMapPropName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getColorMapPropNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(colorMapPropName_);
    }

    private void setColorMapPropName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      colorMapPropName_ = value;
    }

    private void clearColorMapPropName() {
      // Clears only bit 0x04.
      bitField0_ = (bitField0_ & ~0x00000004);
      colorMapPropName_ = getDefaultInstance().getColorMapPropName();
    }

    private void setColorMapPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      colorMapPropName_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    // Property name for the minimum value of the color mapping.
    private String minColorLimitPropName_ = "";

    @java.lang.Override
    public boolean hasMinColorLimitPropName() {
      // Bit 0x08 marks minColorLimit as present.
      return ((bitField0_ & 0x00000008) != 0);
    }

    @java.lang.Override
    public String getMinColorLimitPropName() {
      return minColorLimitPropName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getMinColorLimitPropNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(minColorLimitPropName_);
    }

    private void setMinColorLimitPropName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      minColorLimitPropName_ = value;
    }

    private void clearMinColorLimitPropName() {
      // Clears only bit 0x08.
      bitField0_ = (bitField0_ & ~0x00000008);
      minColorLimitPropName_ = getDefaultInstance().getMinColorLimitPropName();
    }

    private void setMinColorLimitPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      minColorLimitPropName_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    // Property name for the maximum value of the color mapping.
    private String maxColorLimitPropName_ = "";

    @java.lang.Override
    public boolean hasMaxColorLimitPropName() {
      // Bit 0x10 marks maxColorLimit as present.
      return ((bitField0_ & 0x00000010) != 0);
    }

    @java.lang.Override
    public String getMaxColorLimitPropName() {
      return maxColorLimitPropName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getMaxColorLimitPropNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(maxColorLimitPropName_);
    }

    private void setMaxColorLimitPropName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      maxColorLimitPropName_ = value;
    }

    private void clearMaxColorLimitPropName() {
      // Clears only bit 0x10.
      bitField0_ = (bitField0_ & ~0x00000010);
      maxColorLimitPropName_ = getDefaultInstance().getMaxColorLimitPropName();
    }

    private void setMaxColorLimitPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      maxColorLimitPropName_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    // Property names for the number of ROIs.
    private com.google.protobuf.Internal.ProtobufList<String> nbRoisPropName_ = emptyProtobufList();

    @java.lang.Override
    public java.util.List<String>
        getNbRoisPropNameList() {
      // Returns the backing list. A later copy-on-write leaves this reference behind.
      return nbRoisPropName_;
    }

    @java.lang.Override
    public int getNbRoisPropNameCount() {
      return nbRoisPropName_.size();
    }

    @java.lang.Override
    public String getNbRoisPropName(int index) {
      return nbRoisPropName_.get(index);
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getNbRoisPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          nbRoisPropName_.get(index));
    }
    /**
     * Copies a shared or immutable list before the first write, as for the other repeated fields.
     */
    private void ensureNbRoisPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp =
          nbRoisPropName_;
      if (!tmp.isModifiable()) {
        nbRoisPropName_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setNbRoisPropName(
        int index, String value) {
      // A null value throws here before any copy is made.
      value.getClass();
  ensureNbRoisPropNameIsMutable();
      nbRoisPropName_.set(index, value);
    }

    private void addNbRoisPropName(
        String value) {
      value.getClass();
  ensureNbRoisPropNameIsMutable();
      nbRoisPropName_.add(value);
    }

    private void addAllNbRoisPropName(
        Iterable<String> values) {
      ensureNbRoisPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, nbRoisPropName_);
    }

    private void clearNbRoisPropName() {
      // Reassigns to the shared empty list, so earlier returned lists keep their entries.
      nbRoisPropName_ = emptyProtobufList();
    }

    private void addNbRoisPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureNbRoisPropNameIsMutable();
      nbRoisPropName_.add(value.toStringUtf8());
    }

    // X0, Y0, X1, Y1 and Sum property names of the parent curve of a ROI.
    private com.google.protobuf.Internal.ProtobufList<String> x0ParentPropName_ = emptyProtobufList();

    @java.lang.Override
    public java.util.List<String>
        getX0ParentPropNameList() {
      return x0ParentPropName_;
    }

    @java.lang.Override
    public int getX0ParentPropNameCount() {
      return x0ParentPropName_.size();
    }

    @java.lang.Override
    public String getX0ParentPropName(int index) {
      return x0ParentPropName_.get(index);
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getX0ParentPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          x0ParentPropName_.get(index));
    }
    /**
     * Copy-on-write guard for x0ParentPropName_.
     */
    private void ensureX0ParentPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp =
          x0ParentPropName_;
      if (!tmp.isModifiable()) {
        x0ParentPropName_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setX0ParentPropName(
        int index, String value) {
      value.getClass();
  ensureX0ParentPropNameIsMutable();
      x0ParentPropName_.set(index, value);
    }

    private void addX0ParentPropName(
        String value) {
      value.getClass();
  ensureX0ParentPropNameIsMutable();
      x0ParentPropName_.add(value);
    }

    private void addAllX0ParentPropName(
        Iterable<String> values) {
      ensureX0ParentPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, x0ParentPropName_);
    }

    private void clearX0ParentPropName() {
      x0ParentPropName_ = emptyProtobufList();
    }

    private void addX0ParentPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureX0ParentPropNameIsMutable();
      x0ParentPropName_.add(value.toStringUtf8());
    }

    /**
     * Indexed in step with x0ParentPropName_. Its length is not checked against it.
     */
    private com.google.protobuf.Internal.ProtobufList<String> y0ParentPropName_ = emptyProtobufList();

    @java.lang.Override
    public java.util.List<String>
        getY0ParentPropNameList() {
      return y0ParentPropName_;
    }

    @java.lang.Override
    public int getY0ParentPropNameCount() {
      return y0ParentPropName_.size();
    }

    @java.lang.Override
    public String getY0ParentPropName(int index) {
      return y0ParentPropName_.get(index);
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getY0ParentPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          y0ParentPropName_.get(index));
    }
    /**
     * Copy-on-write guard for y0ParentPropName_.
     */
    private void ensureY0ParentPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp =
          y0ParentPropName_;
      if (!tmp.isModifiable()) {
        y0ParentPropName_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setY0ParentPropName(
        int index, String value) {
      value.getClass();
  ensureY0ParentPropNameIsMutable();
      y0ParentPropName_.set(index, value);
    }

    private void addY0ParentPropName(
        String value) {
      value.getClass();
  ensureY0ParentPropNameIsMutable();
      y0ParentPropName_.add(value);
    }

    private void addAllY0ParentPropName(
        Iterable<String> values) {
      ensureY0ParentPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, y0ParentPropName_);
    }

    private void clearY0ParentPropName() {
      y0ParentPropName_ = emptyProtobufList();
    }

    private void addY0ParentPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureY0ParentPropNameIsMutable();
      y0ParentPropName_.add(value.toStringUtf8());
    }

    /**
     * Indexed in step with the other parent lists. Its length is not checked.
     */
    private com.google.protobuf.Internal.ProtobufList<String> x1ParentPropName_ = emptyProtobufList();

    @java.lang.Override
    public java.util.List<String>
        getX1ParentPropNameList() {
      return x1ParentPropName_;
    }

    @java.lang.Override
    public int getX1ParentPropNameCount() {
      return x1ParentPropName_.size();
    }

    @java.lang.Override
    public String getX1ParentPropName(int index) {
      return x1ParentPropName_.get(index);
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getX1ParentPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          x1ParentPropName_.get(index));
    }
    /**
     * Copy-on-write guard for x1ParentPropName_.
     */
    private void ensureX1ParentPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp =
          x1ParentPropName_;
      if (!tmp.isModifiable()) {
        x1ParentPropName_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setX1ParentPropName(
        int index, String value) {
      value.getClass();
  ensureX1ParentPropNameIsMutable();
      x1ParentPropName_.set(index, value);
    }

    private void addX1ParentPropName(
        String value) {
      value.getClass();
  ensureX1ParentPropNameIsMutable();
      x1ParentPropName_.add(value);
    }

    private void addAllX1ParentPropName(
        Iterable<String> values) {
      ensureX1ParentPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, x1ParentPropName_);
    }

    private void clearX1ParentPropName() {
      x1ParentPropName_ = emptyProtobufList();
    }

    private void addX1ParentPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureX1ParentPropNameIsMutable();
      x1ParentPropName_.add(value.toStringUtf8());
    }

    /**
     * Indexed in step with the other parent lists. Its length is not checked.
     */
    private com.google.protobuf.Internal.ProtobufList<String> y1ParentPropName_ = emptyProtobufList();

    @java.lang.Override
    public java.util.List<String>
        getY1ParentPropNameList() {
      return y1ParentPropName_;
    }

    @java.lang.Override
    public int getY1ParentPropNameCount() {
      return y1ParentPropName_.size();
    }

    @java.lang.Override
    public String getY1ParentPropName(int index) {
      return y1ParentPropName_.get(index);
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getY1ParentPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          y1ParentPropName_.get(index));
    }
    /**
     * Copy-on-write guard for y1ParentPropName_.
     */
    private void ensureY1ParentPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp =
          y1ParentPropName_;
      if (!tmp.isModifiable()) {
        y1ParentPropName_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setY1ParentPropName(
        int index, String value) {
      value.getClass();
  ensureY1ParentPropNameIsMutable();
      y1ParentPropName_.set(index, value);
    }

    private void addY1ParentPropName(
        String value) {
      value.getClass();
  ensureY1ParentPropNameIsMutable();
      y1ParentPropName_.add(value);
    }

    private void addAllY1ParentPropName(
        Iterable<String> values) {
      ensureY1ParentPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, y1ParentPropName_);
    }

    private void clearY1ParentPropName() {
      y1ParentPropName_ = emptyProtobufList();
    }

    private void addY1ParentPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureY1ParentPropNameIsMutable();
      y1ParentPropName_.add(value.toStringUtf8());
    }

    /**
     * Indexed in step with the other parent lists. Its length is not checked.
     */
    private com.google.protobuf.Internal.ProtobufList<String> sumParentPropName_ = emptyProtobufList();

    @java.lang.Override
    public java.util.List<String>
        getSumParentPropNameList() {
      return sumParentPropName_;
    }

    @java.lang.Override
    public int getSumParentPropNameCount() {
      return sumParentPropName_.size();
    }

    @java.lang.Override
    public String getSumParentPropName(int index) {
      return sumParentPropName_.get(index);
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getSumParentPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          sumParentPropName_.get(index));
    }
    /**
     * Copy-on-write guard for sumParentPropName_.
     */
    private void ensureSumParentPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp =
          sumParentPropName_;
      if (!tmp.isModifiable()) {
        sumParentPropName_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setSumParentPropName(
        int index, String value) {
      value.getClass();
  ensureSumParentPropNameIsMutable();
      sumParentPropName_.set(index, value);
    }

    private void addSumParentPropName(
        String value) {
      value.getClass();
  ensureSumParentPropNameIsMutable();
      sumParentPropName_.add(value);
    }

    private void addAllSumParentPropName(
        Iterable<String> values) {
      ensureSumParentPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sumParentPropName_);
    }

    private void clearSumParentPropName() {
      sumParentPropName_ = emptyProtobufList();
    }

    private void addSumParentPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureSumParentPropNameIsMutable();
      sumParentPropName_.add(value.toStringUtf8());
    }

    /**
     * Stores primitive ints. The List<Integer> view boxes values on access, while
     * getPlotnumber(index) reads the int directly.
     */
    private com.google.protobuf.Internal.IntList plotnumber_ = emptyIntList();

    @java.lang.Override
    public java.util.List<Integer>
        getPlotnumberList() {
      // Returns the backing IntList, which a later write may replace with a copy.
      return plotnumber_;
    }

    @java.lang.Override
    public int getPlotnumberCount() {
      return plotnumber_.size();
    }

    @java.lang.Override
    public int getPlotnumber(int index) {
      // An index outside 0..count-1 throws from the list.
      return plotnumber_.getInt(index);
    }
    private void ensurePlotnumberIsMutable() {
      // Same copy-on-write rule as the string lists, applied to the int list.
      com.google.protobuf.Internal.IntList tmp = plotnumber_;
      if (!tmp.isModifiable()) {
        plotnumber_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setPlotnumber(
        int index, int value) {
  // There is no null check, since int cannot be null. The copy is still needed before the write.
  ensurePlotnumberIsMutable();
      plotnumber_.setInt(index, value);
    }

    private void addPlotnumber(int value) {
  ensurePlotnumberIsMutable();
      plotnumber_.addInt(value);
    }

    private void addAllPlotnumber(
        Iterable<? extends Integer> values) {
      // Copies before the bulk add, so the values go into this message's own list.
      ensurePlotnumberIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, plotnumber_);
    }

    private void clearPlotnumber() {
      // Reassigns to the shared empty int list instead of clearing in place.
      plotnumber_ = emptyIntList();
    }

    // Property name of the selected plot.
    private String selectedPlotPropName_ = "";

    @java.lang.Override
    public boolean hasSelectedPlotPropName() {
      // Bit 0x20 marks selectedPlot as present.
      return ((bitField0_ & 0x00000020) != 0);
    }

    @java.lang.Override
    public String getSelectedPlotPropName() {
      return selectedPlotPropName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getSelectedPlotPropNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(selectedPlotPropName_);
    }

    private void setSelectedPlotPropName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      selectedPlotPropName_ = value;
    }

    private void clearSelectedPlotPropName() {
      // Clears only bit 0x20.
      bitField0_ = (bitField0_ & ~0x00000020);
      selectedPlotPropName_ = getDefaultInstance().getSelectedPlotPropName();
    }

    private void setSelectedPlotPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      selectedPlotPropName_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    // Property name of the selected ROI.
    private String selectedRoiPropName_ = "";

    @java.lang.Override
    public boolean hasSelectedRoiPropName() {
      // Bit 0x40 marks selectedRoi as present.
      return ((bitField0_ & 0x00000040) != 0);
    }

    @java.lang.Override
    public String getSelectedRoiPropName() {
      return selectedRoiPropName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getSelectedRoiPropNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(selectedRoiPropName_);
    }

    private void setSelectedRoiPropName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      selectedRoiPropName_ = value;
    }

    private void clearSelectedRoiPropName() {
      // Clears only bit 0x40.
      bitField0_ = (bitField0_ & ~0x00000040);
      selectedRoiPropName_ = getDefaultInstance().getSelectedRoiPropName();
    }

    private void setSelectedRoiPropNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      selectedRoiPropName_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    /**
     * Singular string whose presence is tracked by bit 0x80. It starts as "" and unset.
     */
    private String selectedX0PropName_ = "";

    @java.lang.Override
    public boolean hasSelectedX0PropName() {
      // True after any set, including with "". False after a clear.
      return ((bitField0_ & 0x00000080) != 0);
    }

    @java.lang.Override
    public String getSelectedX0PropName() {
      return selectedX0PropName_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
        getSelectedX0PropNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(selectedX0PropName_);
    }

    private void setSelectedX0PropName(
        String value) {
      // A null value throws before bit 0x80 is set.
      value.getClass();
  bitField0_ |= 0x00000080;
      selectedX0PropName_ = value;
    }

    private void clearSelectedX0PropName() {
      // Clears only bit 0x80 and restores the default instance's value.
      bitField0_ = (bitField0_ & ~0x00000080);
      selectedX0PropName_ = getDefaultInstance().getSelectedX0PropName();
    }

    private void setSelectedX0PropNameBytes(
        com.google.protobuf.ByteString value) {
      // Validates before assigning. Bad UTF-8 leaves the value and bit 0x80 as they were.
      checkByteStringIsUtf8(value);
      selectedX0PropName_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }
  }

}
