package fr.telnezo.ics.ploty;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Outer container for the nested message class. It holds no state of its own.
 */
public final class DataPlotMessages {

  /**
   * Lite message with one repeated bool field and many repeated string fields. Every field starts
   * as the shared empty list and all mutators are private, so only code in this class changes a
   * field. Each mutator makes the list modifiable before it writes.
   */
  public  static final class PlotPropertyDataMessage extends
      com.google.protobuf.GeneratedMessageLite<
          PlotPropertyDataMessage, PlotPropertyDataMessage.Builder> implements
      PlotPropertyDataMessageOrBuilder {
    /**
     * <code>repeated string slicePropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> slicePropName_ =
        emptyProtobufList();
    /**
     * <code>repeated string maxXPropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> maxXPropName_ =
        emptyProtobufList();
    /**
     * <code>repeated string maxYPropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> maxYPropName_ =
        emptyProtobufList();
    /**
     * <code>repeated string maxChannelPropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> maxChannelPropName_ =
        emptyProtobufList();
    /**
     * <code>repeated string maxSlicePropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> maxSlicePropName_ =
        emptyProtobufList();
    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> xphysicalSizePropName_ =
        emptyProtobufList();
    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> yphysicalSizePropName_ =
        emptyProtobufList();
    /**
     * <code>repeated bool errorBars</code>
     */
    private com.google.protobuf.Internal.BooleanList errorBars_ = emptyBooleanList();
    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> optimizationResultFoundPropName_ =
        emptyProtobufList();
    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> optimizationResultXPropName_ =
        emptyProtobufList();
    /**
     * <code>repeated string optimizationResultColor</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> optimizationResultColor_ =
        emptyProtobufList();
    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> optimizationFitFoundPropName_ =
        emptyProtobufList();
    /**
     * <code>repeated string optimizationFitYPropName</code>
     */
    private com.google.protobuf.Internal.ProtobufList<String> optimizationFitYPropName_ =
        emptyProtobufList();

    /**
     * <code>repeated string slicePropName</code>
     */
    private void addSlicePropNameBytes(
        com.google.protobuf.ByteString value) {
      // The UTF-8 check runs before the copy, so malformed bytes throw IllegalArgumentException
      // and the field is left as it was. The element is stored decoded as a String, not as bytes.
      checkByteStringIsUtf8(value);
      ensureSlicePropNameIsMutable();
      slicePropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string maxXPropName</code>
     */
    public java.util.List<String>
        getMaxXPropNameList() {
      // This returns the field itself, not a copy. While the list is modifiable, later add or set
      // calls show through it. While it is not, callers writing to it get
      // UnsupportedOperationException.
      return maxXPropName_;
    }
    /**
     * <code>repeated string maxXPropName</code>
     */
    public int getMaxXPropNameCount() {
      // The count is zero until something is added, because the field starts as the empty list.
      return maxXPropName_.size();
    }
    /**
     * <code>repeated string maxXPropName</code>
     */
    public String getMaxXPropName(int index) {
      // Valid indices run from 0 to count minus 1. Any other index throws
      // IndexOutOfBoundsException.
      return maxXPropName_.get(index);
    }
    /**
     * <code>repeated string maxXPropName</code>
     */
    public com.google.protobuf.ByteString
        getMaxXPropNameBytes(int index) {
      // A new ByteString is encoded on every call. For the element "é" it holds 2 bytes, because
      // UTF-8 uses two bytes for that character.
      return com.google.protobuf.ByteString.copyFromUtf8(
          maxXPropName_.get(index));
    }
    /**
     * Every mutator for this field calls this first, because the list may be the shared empty list
     * or a frozen one. Without it, add or set on a non-modifiable list throws
     * UnsupportedOperationException.
     */
    private void ensureMaxXPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = maxXPropName_;
      // Only a non-modifiable list is copied. Once the copy is in place, later calls find it
      // modifiable and write to it in place, so there is no copy on every call.
      if (!tmp.isModifiable()) {
        maxXPropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string maxXPropName</code>
     */
    private void setMaxXPropName(
        int index, String value) {
       // Null is rejected before the copy step, so a failed call leaves the field unchanged and no
       // null reaches the list through this path.
       if (value == null) { throw new NullPointerException(); }
      // The copy is made before set checks the index. An out-of-range index still throws
      // IndexOutOfBoundsException, but the field may already have been swapped for an equal
      // modifiable copy.
      ensureMaxXPropNameIsMutable();
      maxXPropName_.set(index, value);
    }
    /**
     * <code>repeated string maxXPropName</code>
     */
    private void addMaxXPropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureMaxXPropNameIsMutable();
      maxXPropName_.add(value);
    }
    /**
     * <code>repeated string maxXPropName</code>
     */
    private void addAllMaxXPropName(
        Iterable<String> values) {
      ensureMaxXPropNameIsMutable();
      // The target is already modifiable here. A null element in values is rejected with
      // NullPointerException.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, maxXPropName_);
    }
    /**
     * <code>repeated string maxXPropName</code>
     */
    private void clearMaxXPropName() {
      // This reassigns the shared empty list instead of clearing in place, so a list handed out
      // earlier by the getter keeps its elements. The next add goes through the ensure step and
      // builds a new modifiable copy.
      maxXPropName_ = emptyProtobufList();
    }
    /**
     * <code>repeated string maxXPropName</code>
     */
    private void addMaxXPropNameBytes(
        com.google.protobuf.ByteString value) {
      // The order is check, then copy, then add, so invalid input never triggers a copy.
      checkByteStringIsUtf8(value);
      ensureMaxXPropNameIsMutable();
      maxXPropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string maxYPropName</code>
     */
    public java.util.List<String>
        getMaxYPropNameList() {
      return maxYPropName_;
    }
    /**
     * <code>repeated string maxYPropName</code>
     */
    public int getMaxYPropNameCount() {
      return maxYPropName_.size();
    }
    /**
     * <code>repeated string maxYPropName</code>
     */
    public String getMaxYPropName(int index) {
      return maxYPropName_.get(index);
    }
    /**
     * <code>repeated string maxYPropName</code>
     */
    public com.google.protobuf.ByteString
        getMaxYPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          maxYPropName_.get(index));
    }
    /**
     * Copy-on-write guard for maxYPropName. It must run before any set or add on the list.
     */
    private void ensureMaxYPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = maxYPropName_;
      if (!tmp.isModifiable()) {
        // After this assignment the field no longer shares the frozen list, so writes cannot reach
        // whoever else holds that list.
        maxYPropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string maxYPropName</code>
     */
    private void setMaxYPropName(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureMaxYPropNameIsMutable();
      maxYPropName_.set(index, value);
    }
    /**
     * <code>repeated string maxYPropName</code>
     */
    private void addMaxYPropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureMaxYPropNameIsMutable();
      maxYPropName_.add(value);
    }
    /**
     * <code>repeated string maxYPropName</code>
     */
    private void addAllMaxYPropName(
        Iterable<String> values) {
      ensureMaxYPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, maxYPropName_);
    }
    /**
     * <code>repeated string maxYPropName</code>
     */
    private void clearMaxYPropName() {
      // This resets to the shared empty list. The next add makes a fresh copy instead of writing
      // to the shared list.
      maxYPropName_ = emptyProtobufList();
    }
    /**
     * <code>repeated string maxYPropName</code>
     */
    private void addMaxYPropNameBytes(
        com.google.protobuf.ByteString value) {
      // Malformed UTF-8 throws here, before any copy or change to the field.
      checkByteStringIsUtf8(value);
      ensureMaxYPropNameIsMutable();
      maxYPropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string maxChannelPropName</code>
     */
    public java.util.List<String>
        getMaxChannelPropNameList() {
      return maxChannelPropName_;
    }
    /**
     * <code>repeated string maxChannelPropName</code>
     */
    public int getMaxChannelPropNameCount() {
      return maxChannelPropName_.size();
    }
    /**
     * <code>repeated string maxChannelPropName</code>
     */
    public String getMaxChannelPropName(int index) {
      return maxChannelPropName_.get(index);
    }
    /**
     * <code>repeated string maxChannelPropName</code>
     */
    public com.google.protobuf.ByteString
        getMaxChannelPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          maxChannelPropName_.get(index));
    }
    /**
     * Copy-on-write guard for maxChannelPropName. Every mutator of this field calls it before
     * writing.
     */
    private void ensureMaxChannelPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = maxChannelPropName_;
      if (!tmp.isModifiable()) {
        maxChannelPropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string maxChannelPropName</code>
     */
    private void setMaxChannelPropName(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureMaxChannelPropNameIsMutable();
      maxChannelPropName_.set(index, value);
    }
    /**
     * <code>repeated string maxChannelPropName</code>
     */
    private void addMaxChannelPropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureMaxChannelPropNameIsMutable();
      maxChannelPropName_.add(value);
    }
    /**
     * <code>repeated string maxChannelPropName</code>
     */
    private void addAllMaxChannelPropName(
        Iterable<String> values) {
      ensureMaxChannelPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, maxChannelPropName_);
    }
    /**
     * <code>repeated string maxChannelPropName</code>
     */
    private void clearMaxChannelPropName() {
      // This resets to the shared empty list, so lists handed out earlier keep their contents.
      maxChannelPropName_ = emptyProtobufList();
    }
    /**
     * <code>repeated string maxChannelPropName</code>
     */
    private void addMaxChannelPropNameBytes(
        com.google.protobuf.ByteString value) {
      // The bytes are validated as UTF-8 first. A failure leaves maxChannelPropName unchanged.
      checkByteStringIsUtf8(value);
      ensureMaxChannelPropNameIsMutable();
      maxChannelPropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string maxSlicePropName</code>
     */
    public java.util.List<String>
        getMaxSlicePropNameList() {
      return maxSlicePropName_;
    }
    /**
     * <code>repeated string maxSlicePropName</code>
     */
    public int getMaxSlicePropNameCount() {
      return maxSlicePropName_.size();
    }
    /**
     * <code>repeated string maxSlicePropName</code>
     */
    public String getMaxSlicePropName(int index) {
      return maxSlicePropName_.get(index);
    }
    /**
     * <code>repeated string maxSlicePropName</code>
     */
    public com.google.protobuf.ByteString
        getMaxSlicePropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          maxSlicePropName_.get(index));
    }
    /**
     * Copy-on-write guard for maxSlicePropName. It copies only when the current list is not
     * modifiable.
     */
    private void ensureMaxSlicePropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = maxSlicePropName_;
      if (!tmp.isModifiable()) {
        maxSlicePropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string maxSlicePropName</code>
     */
    private void setMaxSlicePropName(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureMaxSlicePropNameIsMutable();
      maxSlicePropName_.set(index, value);
    }
    /**
     * <code>repeated string maxSlicePropName</code>
     */
    private void addMaxSlicePropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureMaxSlicePropNameIsMutable();
      maxSlicePropName_.add(value);
    }
    /**
     * <code>repeated string maxSlicePropName</code>
     */
    private void addAllMaxSlicePropName(
        Iterable<String> values) {
      ensureMaxSlicePropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, maxSlicePropName_);
    }
    /**
     * <code>repeated string maxSlicePropName</code>
     */
    private void clearMaxSlicePropName() {
      // The shared empty list replaces the field, and the next write copies it.
      maxSlicePropName_ = emptyProtobufList();
    }
    /**
     * <code>repeated string maxSlicePropName</code>
     */
    private void addMaxSlicePropNameBytes(
        com.google.protobuf.ByteString value) {
      // This is validated before the copy, so invalid bytes change nothing.
      checkByteStringIsUtf8(value);
      ensureMaxSlicePropNameIsMutable();
      maxSlicePropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    public java.util.List<String>
        getXphysicalSizePropNameList() {
      return xphysicalSizePropName_;
    }
    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    public int getXphysicalSizePropNameCount() {
      return xphysicalSizePropName_.size();
    }
    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    public String getXphysicalSizePropName(int index) {
      return xphysicalSizePropName_.get(index);
    }
    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    public com.google.protobuf.ByteString
        getXphysicalSizePropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          xphysicalSizePropName_.get(index));
    }
    /**
     * Copy-on-write guard for xphysicalSizePropName. It must precede every set or add.
     */
    private void ensureXphysicalSizePropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = xphysicalSizePropName_;
      if (!tmp.isModifiable()) {
        xphysicalSizePropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    private void setXphysicalSizePropName(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureXphysicalSizePropNameIsMutable();
      xphysicalSizePropName_.set(index, value);
    }
    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    private void addXphysicalSizePropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureXphysicalSizePropNameIsMutable();
      xphysicalSizePropName_.add(value);
    }
    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    private void addAllXphysicalSizePropName(
        Iterable<String> values) {
      ensureXphysicalSizePropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, xphysicalSizePropName_);
    }
    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    private void clearXphysicalSizePropName() {
      // This reassigns the shared empty list instead of clearing in place.
      xphysicalSizePropName_ = emptyProtobufList();
    }
    /**
     * <code>repeated string xphysicalSizePropName</code>
     */
    private void addXphysicalSizePropNameBytes(
        com.google.protobuf.ByteString value) {
      // The UTF-8 check comes first, so a failure leaves the field as it was.
      checkByteStringIsUtf8(value);
      ensureXphysicalSizePropNameIsMutable();
      xphysicalSizePropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    public java.util.List<String>
        getYphysicalSizePropNameList() {
      return yphysicalSizePropName_;
    }
    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    public int getYphysicalSizePropNameCount() {
      return yphysicalSizePropName_.size();
    }
    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    public String getYphysicalSizePropName(int index) {
      return yphysicalSizePropName_.get(index);
    }
    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    public com.google.protobuf.ByteString
        getYphysicalSizePropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          yphysicalSizePropName_.get(index));
    }
    /**
     * Copy-on-write guard for yphysicalSizePropName. It copies only a non-modifiable list.
     */
    private void ensureYphysicalSizePropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = yphysicalSizePropName_;
      if (!tmp.isModifiable()) {
        yphysicalSizePropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    private void setYphysicalSizePropName(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureYphysicalSizePropNameIsMutable();
      yphysicalSizePropName_.set(index, value);
    }
    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    private void addYphysicalSizePropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureYphysicalSizePropNameIsMutable();
      yphysicalSizePropName_.add(value);
    }
    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    private void addAllYphysicalSizePropName(
        Iterable<String> values) {
      ensureYphysicalSizePropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, yphysicalSizePropName_);
    }
    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    private void clearYphysicalSizePropName() {
      // This reassigns the shared empty list, and the next add copies it.
      yphysicalSizePropName_ = emptyProtobufList();
    }
    /**
     * <code>repeated string yphysicalSizePropName</code>
     */
    private void addYphysicalSizePropNameBytes(
        com.google.protobuf.ByteString value) {
      // Invalid UTF-8 throws before the field is touched.
      checkByteStringIsUtf8(value);
      ensureYphysicalSizePropNameIsMutable();
      yphysicalSizePropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated bool errorBars</code>
     */
    public java.util.List<Boolean>
        getErrorBarsList() {
      // This returns the BooleanList itself. Reading through the List interface boxes each
      // element, while getErrorBars(int) reads the primitive through getBoolean.
      return errorBars_;
    }
    /**
     * <code>repeated bool errorBars</code>
     */
    public int getErrorBarsCount() {
      return errorBars_.size();
    }
    /**
     * <code>repeated bool errorBars</code>
     */
    public boolean getErrorBars(int index) {
      // The index range is 0 to count minus 1. Any other index throws IndexOutOfBoundsException.
      return errorBars_.getBoolean(index);
    }
    /**
     * This follows the same copy-on-write rule as the string fields, applied to a list of
     * primitive booleans.
     */
    private void ensureErrorBarsIsMutable() {
      com.google.protobuf.Internal.BooleanList tmp = errorBars_;
      if (!tmp.isModifiable()) {
        errorBars_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated bool errorBars</code>
     */
    private void setErrorBars(
        int index, boolean value) {
      // No null check is needed because value is a primitive. A bad index still throws only after
      // the copy step.
      ensureErrorBarsIsMutable();
      errorBars_.setBoolean(index, value);
    }
    /**
     * <code>repeated bool errorBars</code>
     */
    private void addErrorBars(boolean value) {
      ensureErrorBarsIsMutable();
      errorBars_.addBoolean(value);
    }
    /**
     * <code>repeated bool errorBars</code>
     */
    private void addAllErrorBars(
        Iterable<? extends Boolean> values) {
      // The values are boxed Booleans, so a null element is rejected with NullPointerException.
      ensureErrorBarsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, errorBars_);
    }
    /**
     * <code>repeated bool errorBars</code>
     */
    private void clearErrorBars() {
      // Like the string fields, this reassigns the shared empty list, and the next write copies
      // it.
      errorBars_ = emptyBooleanList();
    }

    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    public java.util.List<String>
        getOptimizationResultFoundPropNameList() {
      return optimizationResultFoundPropName_;
    }
    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    public int getOptimizationResultFoundPropNameCount() {
      return optimizationResultFoundPropName_.size();
    }
    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    public String getOptimizationResultFoundPropName(int index) {
      return optimizationResultFoundPropName_.get(index);
    }
    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    public com.google.protobuf.ByteString
        getOptimizationResultFoundPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          optimizationResultFoundPropName_.get(index));
    }
    /**
     * Copy-on-write guard for optimizationResultFoundPropName. It runs before each write.
     */
    private void ensureOptimizationResultFoundPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = optimizationResultFoundPropName_;
      if (!tmp.isModifiable()) {
        optimizationResultFoundPropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    private void setOptimizationResultFoundPropName(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationResultFoundPropNameIsMutable();
      optimizationResultFoundPropName_.set(index, value);
    }
    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    private void addOptimizationResultFoundPropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationResultFoundPropNameIsMutable();
      optimizationResultFoundPropName_.add(value);
    }
    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    private void addAllOptimizationResultFoundPropName(
        Iterable<String> values) {
      ensureOptimizationResultFoundPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, optimizationResultFoundPropName_);
    }
    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    private void clearOptimizationResultFoundPropName() {
      // This resets to the shared empty list. Lists handed out earlier keep their elements.
      optimizationResultFoundPropName_ = emptyProtobufList();
    }
    /**
     * <code>repeated string optimizationResultFoundPropName</code>
     */
    private void addOptimizationResultFoundPropNameBytes(
        com.google.protobuf.ByteString value) {
      // The check runs before the copy, so malformed bytes cause no change.
      checkByteStringIsUtf8(value);
      ensureOptimizationResultFoundPropNameIsMutable();
      optimizationResultFoundPropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    public java.util.List<String>
        getOptimizationResultXPropNameList() {
      return optimizationResultXPropName_;
    }
    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    public int getOptimizationResultXPropNameCount() {
      return optimizationResultXPropName_.size();
    }
    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    public String getOptimizationResultXPropName(int index) {
      return optimizationResultXPropName_.get(index);
    }
    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    public com.google.protobuf.ByteString
        getOptimizationResultXPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          optimizationResultXPropName_.get(index));
    }
    /**
     * Copy-on-write guard for optimizationResultXPropName. It copies only when the list is frozen.
     */
    private void ensureOptimizationResultXPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = optimizationResultXPropName_;
      if (!tmp.isModifiable()) {
        optimizationResultXPropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    private void setOptimizationResultXPropName(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationResultXPropNameIsMutable();
      optimizationResultXPropName_.set(index, value);
    }
    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    private void addOptimizationResultXPropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationResultXPropNameIsMutable();
      optimizationResultXPropName_.add(value);
    }
    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    private void addAllOptimizationResultXPropName(
        Iterable<String> values) {
      ensureOptimizationResultXPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, optimizationResultXPropName_);
    }
    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    private void clearOptimizationResultXPropName() {
      // This reassigns the shared empty list, and the next write copies it.
      optimizationResultXPropName_ = emptyProtobufList();
    }
    /**
     * <code>repeated string optimizationResultXPropName</code>
     */
    private void addOptimizationResultXPropNameBytes(
        com.google.protobuf.ByteString value) {
      // The bytes are validated before any copy, so a failure leaves the field unchanged.
      checkByteStringIsUtf8(value);
      ensureOptimizationResultXPropNameIsMutable();
      optimizationResultXPropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string optimizationResultColor</code>
     */
    public java.util.List<String>
        getOptimizationResultColorList() {
      return optimizationResultColor_;
    }
    /**
     * <code>repeated string optimizationResultColor</code>
     */
    public int getOptimizationResultColorCount() {
      return optimizationResultColor_.size();
    }
    /**
     * <code>repeated string optimizationResultColor</code>
     */
    public String getOptimizationResultColor(int index) {
      return optimizationResultColor_.get(index);
    }
    /**
     * <code>repeated string optimizationResultColor</code>
     */
    public com.google.protobuf.ByteString
        getOptimizationResultColorBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          optimizationResultColor_.get(index));
    }
    /**
     * Copy-on-write guard for optimizationResultColor. It must run before set or add.
     */
    private void ensureOptimizationResultColorIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = optimizationResultColor_;
      if (!tmp.isModifiable()) {
        optimizationResultColor_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string optimizationResultColor</code>
     */
    private void setOptimizationResultColor(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationResultColorIsMutable();
      optimizationResultColor_.set(index, value);
    }
    /**
     * <code>repeated string optimizationResultColor</code>
     */
    private void addOptimizationResultColor(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationResultColorIsMutable();
      optimizationResultColor_.add(value);
    }
    /**
     * <code>repeated string optimizationResultColor</code>
     */
    private void addAllOptimizationResultColor(
        Iterable<String> values) {
      ensureOptimizationResultColorIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, optimizationResultColor_);
    }
    /**
     * <code>repeated string optimizationResultColor</code>
     */
    private void clearOptimizationResultColor() {
      // The shared empty list replaces the field instead of being cleared in place.
      optimizationResultColor_ = emptyProtobufList();
    }
    /**
     * <code>repeated string optimizationResultColor</code>
     */
    private void addOptimizationResultColorBytes(
        com.google.protobuf.ByteString value) {
      // Invalid UTF-8 throws here, before the list is copied or changed.
      checkByteStringIsUtf8(value);
      ensureOptimizationResultColorIsMutable();
      optimizationResultColor_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    public java.util.List<String>
        getOptimizationFitFoundPropNameList() {
      return optimizationFitFoundPropName_;
    }
    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    public int getOptimizationFitFoundPropNameCount() {
      return optimizationFitFoundPropName_.size();
    }
    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    public String getOptimizationFitFoundPropName(int index) {
      return optimizationFitFoundPropName_.get(index);
    }
    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    public com.google.protobuf.ByteString
        getOptimizationFitFoundPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          optimizationFitFoundPropName_.get(index));
    }
    /**
     * Copy-on-write guard for optimizationFitFoundPropName. It copies only a non-modifiable list.
     */
    private void ensureOptimizationFitFoundPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = optimizationFitFoundPropName_;
      if (!tmp.isModifiable()) {
        optimizationFitFoundPropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    private void setOptimizationFitFoundPropName(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationFitFoundPropNameIsMutable();
      optimizationFitFoundPropName_.set(index, value);
    }
    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    private void addOptimizationFitFoundPropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationFitFoundPropNameIsMutable();
      optimizationFitFoundPropName_.add(value);
    }
    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    private void addAllOptimizationFitFoundPropName(
        Iterable<String> values) {
      ensureOptimizationFitFoundPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, optimizationFitFoundPropName_);
    }
    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    private void clearOptimizationFitFoundPropName() {
      // This resets to the shared empty list, and the next add makes a fresh copy.
      optimizationFitFoundPropName_ = emptyProtobufList();
    }
    /**
     * <code>repeated string optimizationFitFoundPropName</code>
     */
    private void addOptimizationFitFoundPropNameBytes(
        com.google.protobuf.ByteString value) {
      // The bytes are checked first, so a failure changes nothing.
      checkByteStringIsUtf8(value);
      ensureOptimizationFitFoundPropNameIsMutable();
      optimizationFitFoundPropName_.add(value.toStringUtf8());
    }

    /**
     * <code>repeated string optimizationFitYPropName</code>
     */
    public java.util.List<String>
        getOptimizationFitYPropNameList() {
      return optimizationFitYPropName_;
    }
    /**
     * <code>repeated string optimizationFitYPropName</code>
     */
    public int getOptimizationFitYPropNameCount() {
      return optimizationFitYPropName_.size();
    }
    /**
     * <code>repeated string optimizationFitYPropName</code>
     */
    public String getOptimizationFitYPropName(int index) {
      return optimizationFitYPropName_.get(index);
    }
    /**
     * <code>repeated string optimizationFitYPropName</code>
     */
    public com.google.protobuf.ByteString
        getOptimizationFitYPropNameBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          optimizationFitYPropName_.get(index));
    }
    /**
     * Copy-on-write guard for optimizationFitYPropName. Every mutator of this field calls it
     * before writing.
     */
    private void ensureOptimizationFitYPropNameIsMutable() {
      com.google.protobuf.Internal.ProtobufList<String> tmp = optimizationFitYPropName_;
      if (!tmp.isModifiable()) {
        optimizationFitYPropName_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string optimizationFitYPropName</code>
     */
    private void setOptimizationFitYPropName(
        int index, String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationFitYPropNameIsMutable();
      optimizationFitYPropName_.set(index, value);
    }
    /**
     * <code>repeated string optimizationFitYPropName</code>
     */
    private void addOptimizationFitYPropName(
        String value) {
       if (value == null) { throw new NullPointerException(); }
      ensureOptimizationFitYPropNameIsMutable();
      optimizationFitYPropName_.add(value);
    }
    /**
     * <code>repeated string optimizationFitYPropName</code>
     */
    private void addAllOptimizationFitYPropName(
        Iterable<String> values) {
      // The list is modifiable by this point. A null element in values throws
      // NullPointerException.
      ensureOptimizationFitYPropNameIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, optimizationFitYPropName_);
    }
  }

}
