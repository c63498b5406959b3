package fr.telnezo.ics.ploty;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Outer holder class for the plot data message types. It is final and only nests them.
 */
public final class DataPlotMessages {

    /**
     * Lite protobuf message made only of repeated fields: several lists of property names, a list
     * of colors and a list of error-bar flags. Each list has its own length. It is read through
     * PlotPropertyDataMessageOrBuilder and changed only through Builder.
     */
    public static final class PlotPropertyDataMessage extends
            GeneratedMessageLite<PlotPropertyDataMessage, PlotPropertyDataMessage.Builder> implements
            PlotPropertyDataMessageOrBuilder {

        /**
         * Mutable builder for PlotPropertyDataMessage. Each method works on the wrapped instance:
         * getters read it directly, and mutators call copyOnWrite first. Every mutator returns
         * this, so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<PlotPropertyDataMessage, Builder> implements PlotPropertyDataMessageOrBuilder {

            /**
             * Appends every element of values to the channel property names in iteration order,
             * after any names already present. Existing entries are kept, not replaced.
             */
            public Builder addAllChannelPropName(
                    java.lang.Iterable<String> values) {
                // copyOnWrite must run before every change. If build() has already handed out the
                // current instance, it first gives this builder its own copy, so messages built
                // earlier keep their values. Removing it would let later edits show up in those
                // messages.
                copyOnWrite();
                instance.addAllChannelPropName(values);
                return this;
            }

            /**
             * Empties the channel property name list, so the next add lands at index 0.
             */
            public Builder clearChannelPropName() {
                copyOnWrite();
                instance.clearChannelPropName();
                return this;
            }

            /**
             * Takes the name as raw bytes instead of a String. It goes into the same list as the
             * String adders, so both kinds of entry share one index sequence.
             */
            public Builder addChannelPropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addChannelPropNameBytes(value);
                return this;
            }


            public java.util.List<String> getSlicePropNameList() {
                // The list is wrapped read-only so callers cannot add or remove names without
                // going through copyOnWrite. All changes must use the builder's set, add and clear
                // methods.
                return java.util.Collections.unmodifiableList(instance.getSlicePropNameList());
            }

            /**
             * Always equals the size of getSlicePropNameList().
             */
            public int getSlicePropNameCount() {
                return instance.getSlicePropNameCount();
            }

            /**
             * index is zero-based and must be below getSlicePropNameCount().
             */
            public String getSlicePropName(int index) {
                return instance.getSlicePropName(index);
            }

            /**
             * The same entry as getSlicePropName(index), returned as bytes.
             */
            public com.google.protobuf.ByteString
            getSlicePropNameBytes(int index) {
                return instance.getSlicePropNameBytes(index);
            }

            /**
             * Replaces an existing entry and cannot grow the list. index must already be below
             * getSlicePropNameCount(); use addSlicePropName to append.
             */
            public Builder setSlicePropName(
                    int index, String value) {
                copyOnWrite();
                instance.setSlicePropName(index, value);
                return this;
            }

            /**
             * Appends at the end. With two names already present, the new one gets index 2.
             */
            public Builder addSlicePropName(String value) {
                copyOnWrite();
                instance.addSlicePropName(value);
                return this;
            }

            /**
             * Appends all of values after the existing slice property names. An empty iterable
             * leaves the list unchanged.
             */
            public Builder addAllSlicePropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllSlicePropName(values);
                return this;
            }

            /**
             * Empties the slice property name list, so getSlicePropNameCount() returns 0
             * afterwards.
             */
            public Builder clearSlicePropName() {
                copyOnWrite();
                instance.clearSlicePropName();
                return this;
            }

            /**
             * Bytes form of addSlicePropName. The entry shares the list and indices with names
             * added as Strings.
             */
            public Builder addSlicePropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addSlicePropNameBytes(value);
                return this;
            }


            /**
             * The max X property names use the same list, count, index, set, add and clear pattern
             * as the slice property names.
             */
            public java.util.List<String> getMaxXPropNameList() {
                return java.util.Collections.unmodifiableList(instance.getMaxXPropNameList());
            }

            public int getMaxXPropNameCount() {
                return instance.getMaxXPropNameCount();
            }

            public String getMaxXPropName(int index) {
                return instance.getMaxXPropName(index);
            }

            public com.google.protobuf.ByteString
            getMaxXPropNameBytes(int index) {
                return instance.getMaxXPropNameBytes(index);
            }

            /**
             * index must already exist, because set never appends.
             */
            public Builder setMaxXPropName(
                    int index, String value) {
                copyOnWrite();
                instance.setMaxXPropName(index, value);
                return this;
            }

            public Builder addMaxXPropName(String value) {
                copyOnWrite();
                instance.addMaxXPropName(value);
                return this;
            }

            public Builder addAllMaxXPropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllMaxXPropName(values);
                return this;
            }

            public Builder clearMaxXPropName() {
                copyOnWrite();
                instance.clearMaxXPropName();
                return this;
            }

            public Builder addMaxXPropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addMaxXPropNameBytes(value);
                return this;
            }


            /**
             * The max Y property names follow the same pattern; their list length is independent
             * of the max X list.
             */
            public java.util.List<String> getMaxYPropNameList() {
                return java.util.Collections.unmodifiableList(instance.getMaxYPropNameList());
            }

            public int getMaxYPropNameCount() {
                return instance.getMaxYPropNameCount();
            }

            public String getMaxYPropName(int index) {
                return instance.getMaxYPropName(index);
            }

            public com.google.protobuf.ByteString
            getMaxYPropNameBytes(int index) {
                return instance.getMaxYPropNameBytes(index);
            }

            /**
             * index must be below getMaxYPropNameCount().
             */
            public Builder setMaxYPropName(
                    int index, String value) {
                copyOnWrite();
                instance.setMaxYPropName(index, value);
                return this;
            }

            public Builder addMaxYPropName(String value) {
                copyOnWrite();
                instance.addMaxYPropName(value);
                return this;
            }

            public Builder addAllMaxYPropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllMaxYPropName(values);
                return this;
            }

            public Builder clearMaxYPropName() {
                copyOnWrite();
                instance.clearMaxYPropName();
                return this;
            }

            public Builder addMaxYPropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addMaxYPropNameBytes(value);
                return this;
            }


            /**
             * The max channel property names follow the same pattern as the lists above.
             */
            public java.util.List<String> getMaxChannelPropNameList() {
                return java.util.Collections.unmodifiableList(instance.getMaxChannelPropNameList());
            }

            public int getMaxChannelPropNameCount() {
                return instance.getMaxChannelPropNameCount();
            }

            public String getMaxChannelPropName(int index) {
                return instance.getMaxChannelPropName(index);
            }

            public com.google.protobuf.ByteString
            getMaxChannelPropNameBytes(int index) {
                return instance.getMaxChannelPropNameBytes(index);
            }

            /**
             * index must be below getMaxChannelPropNameCount().
             */
            public Builder setMaxChannelPropName(
                    int index, String value) {
                copyOnWrite();
                instance.setMaxChannelPropName(index, value);
                return this;
            }

            public Builder addMaxChannelPropName(String value) {
                copyOnWrite();
                instance.addMaxChannelPropName(value);
                return this;
            }

            public Builder addAllMaxChannelPropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllMaxChannelPropName(values);
                return this;
            }

            public Builder clearMaxChannelPropName() {
                copyOnWrite();
                instance.clearMaxChannelPropName();
                return this;
            }

            public Builder addMaxChannelPropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addMaxChannelPropNameBytes(value);
                return this;
            }


            /**
             * The max slice property names follow the same pattern as the lists above.
             */
            public java.util.List<String> getMaxSlicePropNameList() {
                return java.util.Collections.unmodifiableList(instance.getMaxSlicePropNameList());
            }

            public int getMaxSlicePropNameCount() {
                return instance.getMaxSlicePropNameCount();
            }

            public String getMaxSlicePropName(int index) {
                return instance.getMaxSlicePropName(index);
            }

            public com.google.protobuf.ByteString
            getMaxSlicePropNameBytes(int index) {
                return instance.getMaxSlicePropNameBytes(index);
            }

            /**
             * index must be below getMaxSlicePropNameCount().
             */
            public Builder setMaxSlicePropName(
                    int index, String value) {
                copyOnWrite();
                instance.setMaxSlicePropName(index, value);
                return this;
            }

            public Builder addMaxSlicePropName(String value) {
                copyOnWrite();
                instance.addMaxSlicePropName(value);
                return this;
            }

            public Builder addAllMaxSlicePropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllMaxSlicePropName(values);
                return this;
            }

            public Builder clearMaxSlicePropName() {
                copyOnWrite();
                instance.clearMaxSlicePropName();
                return this;
            }

            public Builder addMaxSlicePropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addMaxSlicePropNameBytes(value);
                return this;
            }


            /**
             * The X physical size property names follow the same pattern as the lists above.
             */
            public java.util.List<String> getXphysicalSizePropNameList() {
                return java.util.Collections.unmodifiableList(instance.getXphysicalSizePropNameList());
            }

            public int getXphysicalSizePropNameCount() {
                return instance.getXphysicalSizePropNameCount();
            }

            public String getXphysicalSizePropName(int index) {
                return instance.getXphysicalSizePropName(index);
            }

            public com.google.protobuf.ByteString
            getXphysicalSizePropNameBytes(int index) {
                return instance.getXphysicalSizePropNameBytes(index);
            }

            /**
             * index must be below getXphysicalSizePropNameCount().
             */
            public Builder setXphysicalSizePropName(
                    int index, String value) {
                copyOnWrite();
                instance.setXphysicalSizePropName(index, value);
                return this;
            }

            public Builder addXphysicalSizePropName(String value) {
                copyOnWrite();
                instance.addXphysicalSizePropName(value);
                return this;
            }

            public Builder addAllXphysicalSizePropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllXphysicalSizePropName(values);
                return this;
            }

            public Builder clearXphysicalSizePropName() {
                copyOnWrite();
                instance.clearXphysicalSizePropName();
                return this;
            }

            public Builder addXphysicalSizePropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addXphysicalSizePropNameBytes(value);
                return this;
            }


            /**
             * The Y physical size property names follow the same pattern as the lists above.
             */
            public java.util.List<String> getYphysicalSizePropNameList() {
                return java.util.Collections.unmodifiableList(instance.getYphysicalSizePropNameList());
            }

            public int getYphysicalSizePropNameCount() {
                return instance.getYphysicalSizePropNameCount();
            }

            public String getYphysicalSizePropName(int index) {
                return instance.getYphysicalSizePropName(index);
            }

            public com.google.protobuf.ByteString
            getYphysicalSizePropNameBytes(int index) {
                return instance.getYphysicalSizePropNameBytes(index);
            }

            /**
             * index must be below getYphysicalSizePropNameCount().
             */
            public Builder setYphysicalSizePropName(
                    int index, String value) {
                copyOnWrite();
                instance.setYphysicalSizePropName(index, value);
                return this;
            }

            public Builder addYphysicalSizePropName(String value) {
                copyOnWrite();
                instance.addYphysicalSizePropName(value);
                return this;
            }

            public Builder addAllYphysicalSizePropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllYphysicalSizePropName(values);
                return this;
            }

            public Builder clearYphysicalSizePropName() {
                copyOnWrite();
                instance.clearYphysicalSizePropName();
                return this;
            }

            public Builder addYphysicalSizePropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addYphysicalSizePropNameBytes(value);
                return this;
            }


            /**
             * Error-bar flags are exposed as a List of Boolean, while the single-entry getter and
             * the setters use primitive boolean. There is no bytes variant because the field holds
             * no strings.
             */
            public java.util.List<Boolean> getErrorBarsList() {
                return java.util.Collections.unmodifiableList(instance.getErrorBarsList());
            }

            public int getErrorBarsCount() {
                return instance.getErrorBarsCount();
            }

            /**
             * Returns the entry as a primitive boolean. index must be below getErrorBarsCount().
             */
            public boolean getErrorBars(int index) {
                return instance.getErrorBars(index);
            }

            /**
             * Overwrites an existing flag only; index must be below getErrorBarsCount().
             */
            public Builder setErrorBars(
                    int index, boolean value) {
                copyOnWrite();
                instance.setErrorBars(index, value);
                return this;
            }

            /**
             * Appends one flag, so getErrorBarsCount() grows by one.
             */
            public Builder addErrorBars(boolean value) {
                copyOnWrite();
                instance.addErrorBars(value);
                return this;
            }

            /**
             * Accepts an Iterable of Boolean or any subtype. The String adders, by contrast, take
             * exactly Iterable<String>.
             */
            public Builder addAllErrorBars(
                    java.lang.Iterable<? extends Boolean> values) {
                copyOnWrite();
                instance.addAllErrorBars(values);
                return this;
            }

            /**
             * Removes all flags, so getErrorBarsCount() returns 0 afterwards.
             */
            public Builder clearErrorBars() {
                copyOnWrite();
                instance.clearErrorBars();
                return this;
            }

            /**
             * The optimization result found property names follow the same pattern as the lists
             * above.
             */
            public java.util.List<String> getOptimizationResultFoundPropNameList() {
                return java.util.Collections.unmodifiableList(instance.getOptimizationResultFoundPropNameList());
            }

            public int getOptimizationResultFoundPropNameCount() {
                return instance.getOptimizationResultFoundPropNameCount();
            }

            public String getOptimizationResultFoundPropName(int index) {
                return instance.getOptimizationResultFoundPropName(index);
            }

            public com.google.protobuf.ByteString
            getOptimizationResultFoundPropNameBytes(int index) {
                return instance.getOptimizationResultFoundPropNameBytes(index);
            }

            /**
             * index must be below getOptimizationResultFoundPropNameCount().
             */
            public Builder setOptimizationResultFoundPropName(
                    int index, String value) {
                copyOnWrite();
                instance.setOptimizationResultFoundPropName(index, value);
                return this;
            }

            public Builder addOptimizationResultFoundPropName(String value) {
                copyOnWrite();
                instance.addOptimizationResultFoundPropName(value);
                return this;
            }

            public Builder addAllOptimizationResultFoundPropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllOptimizationResultFoundPropName(values);
                return this;
            }

            public Builder clearOptimizationResultFoundPropName() {
                copyOnWrite();
                instance.clearOptimizationResultFoundPropName();
                return this;
            }

            public Builder addOptimizationResultFoundPropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addOptimizationResultFoundPropNameBytes(value);
                return this;
            }


            /**
             * The optimization result X property names follow the same pattern as the lists above.
             */
            public java.util.List<String> getOptimizationResultXPropNameList() {
                return java.util.Collections.unmodifiableList(instance.getOptimizationResultXPropNameList());
            }

            public int getOptimizationResultXPropNameCount() {
                return instance.getOptimizationResultXPropNameCount();
            }

            public String getOptimizationResultXPropName(int index) {
                return instance.getOptimizationResultXPropName(index);
            }

            public com.google.protobuf.ByteString
            getOptimizationResultXPropNameBytes(int index) {
                return instance.getOptimizationResultXPropNameBytes(index);
            }

            /**
             * index must be below getOptimizationResultXPropNameCount().
             */
            public Builder setOptimizationResultXPropName(
                    int index, String value) {
                copyOnWrite();
                instance.setOptimizationResultXPropName(index, value);
                return this;
            }

            public Builder addOptimizationResultXPropName(String value) {
                copyOnWrite();
                instance.addOptimizationResultXPropName(value);
                return this;
            }

            public Builder addAllOptimizationResultXPropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllOptimizationResultXPropName(values);
                return this;
            }

            public Builder clearOptimizationResultXPropName() {
                copyOnWrite();
                instance.clearOptimizationResultXPropName();
                return this;
            }

            public Builder addOptimizationResultXPropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addOptimizationResultXPropNameBytes(value);
                return this;
            }


            /**
             * Colors are stored as plain strings, and this builder checks no color format.
             */
            public java.util.List<String> getOptimizationResultColorList() {
                return java.util.Collections.unmodifiableList(instance.getOptimizationResultColorList());
            }

            public int getOptimizationResultColorCount() {
                return instance.getOptimizationResultColorCount();
            }

            public String getOptimizationResultColor(int index) {
                return instance.getOptimizationResultColor(index);
            }

            public com.google.protobuf.ByteString
            getOptimizationResultColorBytes(int index) {
                return instance.getOptimizationResultColorBytes(index);
            }

            /**
             * index must be below getOptimizationResultColorCount().
             */
            public Builder setOptimizationResultColor(
                    int index, String value) {
                copyOnWrite();
                instance.setOptimizationResultColor(index, value);
                return this;
            }

            public Builder addOptimizationResultColor(String value) {
                copyOnWrite();
                instance.addOptimizationResultColor(value);
                return this;
            }

            public Builder addAllOptimizationResultColor(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllOptimizationResultColor(values);
                return this;
            }

            public Builder clearOptimizationResultColor() {
                copyOnWrite();
                instance.clearOptimizationResultColor();
                return this;
            }

            public Builder addOptimizationResultColorBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addOptimizationResultColorBytes(value);
                return this;
            }


            /**
             * The optimization fit found property names follow the same pattern as the lists
             * above.
             */
            public java.util.List<String> getOptimizationFitFoundPropNameList() {
                return java.util.Collections.unmodifiableList(instance.getOptimizationFitFoundPropNameList());
            }

            public int getOptimizationFitFoundPropNameCount() {
                return instance.getOptimizationFitFoundPropNameCount();
            }

            public String getOptimizationFitFoundPropName(int index) {
                return instance.getOptimizationFitFoundPropName(index);
            }

            public com.google.protobuf.ByteString
            getOptimizationFitFoundPropNameBytes(int index) {
                return instance.getOptimizationFitFoundPropNameBytes(index);
            }

            /**
             * index must be below getOptimizationFitFoundPropNameCount().
             */
            public Builder setOptimizationFitFoundPropName(
                    int index, String value) {
                copyOnWrite();
                instance.setOptimizationFitFoundPropName(index, value);
                return this;
            }

            public Builder addOptimizationFitFoundPropName(String value) {
                copyOnWrite();
                instance.addOptimizationFitFoundPropName(value);
                return this;
            }

            public Builder addAllOptimizationFitFoundPropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllOptimizationFitFoundPropName(values);
                return this;
            }

            public Builder clearOptimizationFitFoundPropName() {
                copyOnWrite();
                instance.clearOptimizationFitFoundPropName();
                return this;
            }

            public Builder addOptimizationFitFoundPropNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addOptimizationFitFoundPropNameBytes(value);
                return this;
            }


            /**
             * The optimization fit Y property names follow the same pattern as the lists above.
             */
            public java.util.List<String> getOptimizationFitYPropNameList() {
                return java.util.Collections.unmodifiableList(instance.getOptimizationFitYPropNameList());
            }

            public int getOptimizationFitYPropNameCount() {
                return instance.getOptimizationFitYPropNameCount();
            }

            public String getOptimizationFitYPropName(int index) {
                return instance.getOptimizationFitYPropName(index);
            }

            public com.google.protobuf.ByteString
            getOptimizationFitYPropNameBytes(int index) {
                return instance.getOptimizationFitYPropNameBytes(index);
            }

            /**
             * index must be below getOptimizationFitYPropNameCount().
             */
            public Builder setOptimizationFitYPropName(
                    int index, String value) {
                copyOnWrite();
                instance.setOptimizationFitYPropName(index, value);
                return this;
            }

            public Builder addOptimizationFitYPropName(String value) {
                copyOnWrite();
                instance.addOptimizationFitYPropName(value);
                return this;
            }

            /**
             * Appends all of values after the existing fit Y property names, in iteration order.
             */
            public Builder addAllOptimizationFitYPropName(
                    java.lang.Iterable<String> values) {
                copyOnWrite();
                instance.addAllOptimizationFitYPropName(values);
                return this;
            }


        }
    }
}
