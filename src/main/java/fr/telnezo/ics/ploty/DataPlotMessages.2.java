package fr.telnezo.ics.ploty;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.List;

public final class DataPlotMessages {

    /**
     * Lite protobuf message holding plot titles, a plot key and repeated string lists of keys,
     * colors and property names. All mutators are private, so only code inside DataPlotMessages
     * can change an instance. Readers use the PlotPropertyDataMessageOrBuilder getters.
     */
    public static final class PlotPropertyDataMessage
            extends GeneratedMessageLite<
                    PlotPropertyDataMessage, PlotPropertyDataMessage.Builder>
            implements PlotPropertyDataMessageOrBuilder {

        /**
         * The only write shown goes through the bytes setter, which validates UTF-8 before
         * storing.
         */
        private String titlePropName_ = "";

        private void setTitlePropNameBytes(
                ByteString value) {
            // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
            checkByteStringIsUtf8(value);
            titlePropName_ = value.toStringUtf8();

        }

        private String windowTitle_ = "";

        @Override
        public String getWindowTitle() {
            return windowTitle_;
        }

        @Override
        public ByteString getWindowTitleBytes() {
            // Each call encodes the string into a new ByteString. Nothing is cached, so repeated
            // calls repeat the encoding.
            return ByteString.copyFromUtf8(windowTitle_);
        }

        private void setWindowTitle(String value) {
            // Null is rejected, so getWindowTitle never returns null.
            if (value == null) {
                throw new NullPointerException();
            }

            windowTitle_ = value;
        }

        private void clearWindowTitle() {

            // The value is taken from the default instance rather than a literal, so clearing
            // always matches the field's initial default.
            windowTitle_ = getDefaultInstance().getWindowTitle();
        }

        private void setWindowTitleBytes(
                ByteString value) {
            // Invalid UTF-8 throws before the assignment, so the title keeps its previous value.
            checkByteStringIsUtf8(value);
            windowTitle_ = value.toStringUtf8();

        }

        private String plotTitle_ = "";

        @Override
        public String getPlotTitle() {
            return plotTitle_;
        }

        @Override
        public ByteString getPlotTitleBytes() {
            return ByteString.copyFromUtf8(plotTitle_);
        }

        private void setPlotTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            plotTitle_ = value;
        }

        private void clearPlotTitle() {

            plotTitle_ = getDefaultInstance().getPlotTitle();
        }

        private void setPlotTitleBytes(
                ByteString value) {
            // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
            checkByteStringIsUtf8(value);
            plotTitle_ = value.toStringUtf8();

        }

        private String xaxisTitle_ = "";

        @Override
        public String getXaxisTitle() {
            return xaxisTitle_;
        }

        @Override
        public ByteString getXaxisTitleBytes() {
            return ByteString.copyFromUtf8(xaxisTitle_);
        }

        private void setXaxisTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            xaxisTitle_ = value;
        }

        private void clearXaxisTitle() {

            xaxisTitle_ = getDefaultInstance().getXaxisTitle();
        }

        private void setXaxisTitleBytes(
                ByteString value) {
            // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
            checkByteStringIsUtf8(value);
            xaxisTitle_ = value.toStringUtf8();

        }

        private String yaxisTitle_ = "";

        @Override
        public String getYaxisTitle() {
            return yaxisTitle_;
        }

        @Override
        public ByteString getYaxisTitleBytes() {
            return ByteString.copyFromUtf8(yaxisTitle_);
        }

        private void setYaxisTitle(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            yaxisTitle_ = value;
        }

        private void clearYaxisTitle() {

            yaxisTitle_ = getDefaultInstance().getYaxisTitle();
        }

        private void setYaxisTitleBytes(
                ByteString value) {
            // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
            checkByteStringIsUtf8(value);
            yaxisTitle_ = value.toStringUtf8();

        }

        private String plotkey_ = "";

        @Override
        public String getPlotkey() {
            return plotkey_;
        }

        @Override
        public ByteString getPlotkeyBytes() {
            return ByteString.copyFromUtf8(plotkey_);
        }

        private void setPlotkey(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            plotkey_ = value;
        }

        private void clearPlotkey() {

            plotkey_ = getDefaultInstance().getPlotkey();
        }

        private void setPlotkeyBytes(
                ByteString value) {
            // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
            checkByteStringIsUtf8(value);
            plotkey_ = value.toStringUtf8();

        }

        /**
         * Starts as the shared empty list. Every write goes through ensureKeysIsMutable first.
         * Duplicates are kept as given and nothing sorts or deduplicates the list.
         */
        private Internal.ProtobufList<String> keys_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getKeysList() {
            // Returns the backing list itself, not a copy. It shows later adds and sets only until
            // the field is replaced by a clear or by a copy-on-write.
            return keys_;
        }

        @Override
        public int getKeysCount() {
            return keys_.size();
        }

        @Override
        public String getKeys(int index) {
            // An index outside 0 to count minus one throws rather than returning a default.
            return keys_.get(index);
        }

        @Override
        public ByteString getKeysBytes(int index) {
            // Encodes the element again on every call; an out-of-range index throws before any
            // encoding.
            return ByteString.copyFromUtf8(
                    keys_.get(index));
        }

        /**
         * Copy-on-write step. keys_ may be the shared empty list or a list that is no longer
         * modifiable, and writing to either would throw. Only a non-modifiable list is copied, so
         * every add after the first reuses the same modifiable copy.
         */
        private void ensureKeysIsMutable() {
            Internal.ProtobufList<String> tmp = keys_;
            if (!tmp.isModifiable()) {
                keys_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setKeys(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureKeysIsMutable();
            // The index must already exist (0 to count minus one). set never grows the list, so
            // appending needs addKeys.
            keys_.set(index, value);
        }

        private void addKeys(String value) {
            // Null elements are rejected, so every stored element is a non-null String.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureKeysIsMutable();
            keys_.add(value);
        }

        private void addAllKeys(
                Iterable<String> values) {
            // The list is made writable first because addAll writes into it directly. An empty
            // Iterable adds nothing, but a modifiable copy may already have replaced the shared
            // list.
            ensureKeysIsMutable();
            AbstractMessageLite.addAll(
                    values, keys_);
        }

        /**
         * This swaps in the shared empty list instead of clearing in place. A list handed out
         * earlier by getKeysList keeps its elements. The next add must copy before writing.
         */
        private void clearKeys() {
            keys_ = emptyProtobufList();
        }

        private void addKeysBytes(
                ByteString value) {
            // The UTF-8 check runs before the list is made mutable. Invalid bytes therefore throw
            // without copying the list or adding anything.
            checkByteStringIsUtf8(value);

            ensureKeysIsMutable();
            keys_.add(value.toStringUtf8());
        }

        private Internal.ProtobufList<String> legendKeys_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getLegendKeysList() {
            return legendKeys_;
        }

        @Override
        public int getLegendKeysCount() {
            return legendKeys_.size();
        }

        @Override
        public String getLegendKeys(int index) {
            return legendKeys_.get(index);
        }

        @Override
        public ByteString getLegendKeysBytes(int index) {
            return ByteString.copyFromUtf8(
                    legendKeys_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is replaced by a modifiable copy only
         * when it cannot be written in place.
         */
        private void ensureLegendKeysIsMutable() {
            Internal.ProtobufList<String> tmp = legendKeys_;
            if (!tmp.isModifiable()) {
                legendKeys_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setLegendKeys(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLegendKeysIsMutable();
            legendKeys_.set(index, value);
        }

        private void addLegendKeys(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLegendKeysIsMutable();
            legendKeys_.add(value);
        }

        private void addAllLegendKeys(
                Iterable<String> values) {
            ensureLegendKeysIsMutable();
            AbstractMessageLite.addAll(
                    values, legendKeys_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearLegendKeys() {
            legendKeys_ = emptyProtobufList();
        }

        private void addLegendKeysBytes(
                ByteString value) {
            // UTF-8 is checked first, so invalid bytes leave the list untouched and uncopied.
            checkByteStringIsUtf8(value);

            ensureLegendKeysIsMutable();
            legendKeys_.add(value.toStringUtf8());
        }

        private Internal.ProtobufList<String> colors_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getColorsList() {
            return colors_;
        }

        @Override
        public int getColorsCount() {
            return colors_.size();
        }

        @Override
        public String getColors(int index) {
            return colors_.get(index);
        }

        @Override
        public ByteString getColorsBytes(int index) {
            return ByteString.copyFromUtf8(
                    colors_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is copied only when it is not modifiable.
         */
        private void ensureColorsIsMutable() {
            Internal.ProtobufList<String> tmp = colors_;
            if (!tmp.isModifiable()) {
                colors_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setColors(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureColorsIsMutable();
            colors_.set(index, value);
        }

        private void addColors(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureColorsIsMutable();
            colors_.add(value);
        }

        private void addAllColors(
                Iterable<String> values) {
            ensureColorsIsMutable();
            AbstractMessageLite.addAll(
                    values, colors_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearColors() {
            colors_ = emptyProtobufList();
        }

        private void addColorsBytes(
                ByteString value) {
            // UTF-8 is checked first, so invalid bytes leave the list untouched and uncopied.
            checkByteStringIsUtf8(value);

            ensureColorsIsMutable();
            colors_.add(value.toStringUtf8());
        }

        private Internal.ProtobufList<String> dataxPropName_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getDataxPropNameList() {
            return dataxPropName_;
        }

        @Override
        public int getDataxPropNameCount() {
            return dataxPropName_.size();
        }

        @Override
        public String getDataxPropName(int index) {
            return dataxPropName_.get(index);
        }

        @Override
        public ByteString getDataxPropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    dataxPropName_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is copied only when it is not modifiable.
         */
        private void ensureDataxPropNameIsMutable() {
            Internal.ProtobufList<String> tmp = dataxPropName_;
            if (!tmp.isModifiable()) {
                dataxPropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setDataxPropName(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDataxPropNameIsMutable();
            dataxPropName_.set(index, value);
        }

        private void addDataxPropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDataxPropNameIsMutable();
            dataxPropName_.add(value);
        }

        private void addAllDataxPropName(
                Iterable<String> values) {
            ensureDataxPropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, dataxPropName_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearDataxPropName() {
            dataxPropName_ = emptyProtobufList();
        }

        private void addDataxPropNameBytes(
                ByteString value) {
            // UTF-8 is checked first, so invalid bytes leave the list untouched and uncopied.
            checkByteStringIsUtf8(value);

            ensureDataxPropNameIsMutable();
            dataxPropName_.add(value.toStringUtf8());
        }

        private Internal.ProtobufList<String> datayPropName_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getDatayPropNameList() {
            return datayPropName_;
        }

        @Override
        public int getDatayPropNameCount() {
            return datayPropName_.size();
        }

        @Override
        public String getDatayPropName(int index) {
            return datayPropName_.get(index);
        }

        @Override
        public ByteString getDatayPropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    datayPropName_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is copied only when it is not modifiable.
         */
        private void ensureDatayPropNameIsMutable() {
            Internal.ProtobufList<String> tmp = datayPropName_;
            if (!tmp.isModifiable()) {
                datayPropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setDatayPropName(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDatayPropNameIsMutable();
            datayPropName_.set(index, value);
        }

        private void addDatayPropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDatayPropNameIsMutable();
            datayPropName_.add(value);
        }

        private void addAllDatayPropName(
                Iterable<String> values) {
            ensureDatayPropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, datayPropName_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearDatayPropName() {
            datayPropName_ = emptyProtobufList();
        }

        private void addDatayPropNameBytes(
                ByteString value) {
            // UTF-8 is checked first, so invalid bytes leave the list untouched and uncopied.
            checkByteStringIsUtf8(value);

            ensureDatayPropNameIsMutable();
            datayPropName_.add(value.toStringUtf8());
        }

        private Internal.ProtobufList<String> datazPropName_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getDatazPropNameList() {
            return datazPropName_;
        }

        @Override
        public int getDatazPropNameCount() {
            return datazPropName_.size();
        }

        @Override
        public String getDatazPropName(int index) {
            return datazPropName_.get(index);
        }

        @Override
        public ByteString getDatazPropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    datazPropName_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is copied only when it is not modifiable.
         */
        private void ensureDatazPropNameIsMutable() {
            Internal.ProtobufList<String> tmp = datazPropName_;
            if (!tmp.isModifiable()) {
                datazPropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setDatazPropName(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDatazPropNameIsMutable();
            datazPropName_.set(index, value);
        }

        private void addDatazPropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDatazPropNameIsMutable();
            datazPropName_.add(value);
        }

        private void addAllDatazPropName(
                Iterable<String> values) {
            ensureDatazPropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, datazPropName_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearDatazPropName() {
            datazPropName_ = emptyProtobufList();
        }

        private void addDatazPropNameBytes(
                ByteString value) {
            // UTF-8 is checked first, so invalid bytes leave the list untouched and uncopied.
            checkByteStringIsUtf8(value);

            ensureDatazPropNameIsMutable();
            datazPropName_.add(value.toStringUtf8());
        }

        private String xaxisTitlePropName_ = "";

        @Override
        public String getXaxisTitlePropName() {
            return xaxisTitlePropName_;
        }

        @Override
        public ByteString getXaxisTitlePropNameBytes() {
            return ByteString.copyFromUtf8(xaxisTitlePropName_);
        }

        private void setXaxisTitlePropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            xaxisTitlePropName_ = value;
        }

        private void clearXaxisTitlePropName() {

            xaxisTitlePropName_ = getDefaultInstance().getXaxisTitlePropName();
        }

        private void setXaxisTitlePropNameBytes(
                ByteString value) {
            // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
            checkByteStringIsUtf8(value);
            xaxisTitlePropName_ = value.toStringUtf8();

        }

        private String yaxisTitlePropName_ = "";

        @Override
        public String getYaxisTitlePropName() {
            return yaxisTitlePropName_;
        }

        @Override
        public ByteString getYaxisTitlePropNameBytes() {
            return ByteString.copyFromUtf8(yaxisTitlePropName_);
        }

        private void setYaxisTitlePropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            yaxisTitlePropName_ = value;
        }

        private void clearYaxisTitlePropName() {

            yaxisTitlePropName_ = getDefaultInstance().getYaxisTitlePropName();
        }

        private void setYaxisTitlePropNameBytes(
                ByteString value) {
            // Invalid UTF-8 throws before the assignment, so the field keeps its previous value.
            checkByteStringIsUtf8(value);
            yaxisTitlePropName_ = value.toStringUtf8();

        }

        private Internal.ProtobufList<String> plottypePropName_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getPlottypePropNameList() {
            return plottypePropName_;
        }

        @Override
        public int getPlottypePropNameCount() {
            return plottypePropName_.size();
        }

        @Override
        public String getPlottypePropName(int index) {
            return plottypePropName_.get(index);
        }

        @Override
        public ByteString getPlottypePropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    plottypePropName_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is copied only when it is not modifiable.
         */
        private void ensurePlottypePropNameIsMutable() {
            Internal.ProtobufList<String> tmp = plottypePropName_;
            if (!tmp.isModifiable()) {
                plottypePropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPlottypePropName(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePlottypePropNameIsMutable();
            plottypePropName_.set(index, value);
        }

        private void addPlottypePropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePlottypePropNameIsMutable();
            plottypePropName_.add(value);
        }

        private void addAllPlottypePropName(
                Iterable<String> values) {
            ensurePlottypePropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, plottypePropName_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearPlottypePropName() {
            plottypePropName_ = emptyProtobufList();
        }

        private void addPlottypePropNameBytes(
                ByteString value) {
            // UTF-8 is checked first, so invalid bytes leave the list untouched and uncopied.
            checkByteStringIsUtf8(value);

            ensurePlottypePropNameIsMutable();
            plottypePropName_.add(value.toStringUtf8());
        }

        private Internal.ProtobufList<String> xPropName_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getXPropNameList() {
            return xPropName_;
        }

        @Override
        public int getXPropNameCount() {
            return xPropName_.size();
        }

        @Override
        public String getXPropName(int index) {
            return xPropName_.get(index);
        }

        @Override
        public ByteString getXPropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    xPropName_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is copied only when it is not modifiable.
         */
        private void ensureXPropNameIsMutable() {
            Internal.ProtobufList<String> tmp = xPropName_;
            if (!tmp.isModifiable()) {
                xPropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setXPropName(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureXPropNameIsMutable();
            xPropName_.set(index, value);
        }

        private void addXPropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureXPropNameIsMutable();
            xPropName_.add(value);
        }

        private void addAllXPropName(
                Iterable<String> values) {
            ensureXPropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, xPropName_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearXPropName() {
            xPropName_ = emptyProtobufList();
        }

        private void addXPropNameBytes(
                ByteString value) {
            // UTF-8 is checked first, so invalid bytes leave the list untouched and uncopied.
            checkByteStringIsUtf8(value);

            ensureXPropNameIsMutable();
            xPropName_.add(value.toStringUtf8());
        }

        private Internal.ProtobufList<String> yPropName_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getYPropNameList() {
            return yPropName_;
        }

        @Override
        public int getYPropNameCount() {
            return yPropName_.size();
        }

        @Override
        public String getYPropName(int index) {
            return yPropName_.get(index);
        }

        @Override
        public ByteString getYPropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    yPropName_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is copied only when it is not modifiable.
         */
        private void ensureYPropNameIsMutable() {
            Internal.ProtobufList<String> tmp = yPropName_;
            if (!tmp.isModifiable()) {
                yPropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setYPropName(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureYPropNameIsMutable();
            yPropName_.set(index, value);
        }

        private void addYPropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureYPropNameIsMutable();
            yPropName_.add(value);
        }

        private void addAllYPropName(
                Iterable<String> values) {
            ensureYPropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, yPropName_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearYPropName() {
            yPropName_ = emptyProtobufList();
        }

        private void addYPropNameBytes(
                ByteString value) {
            // UTF-8 is checked first, so invalid bytes leave the list untouched and uncopied.
            checkByteStringIsUtf8(value);

            ensureYPropNameIsMutable();
            yPropName_.add(value.toStringUtf8());
        }

        private Internal.ProtobufList<String> channelPropName_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getChannelPropNameList() {
            return channelPropName_;
        }

        @Override
        public int getChannelPropNameCount() {
            return channelPropName_.size();
        }

        @Override
        public String getChannelPropName(int index) {
            return channelPropName_.get(index);
        }

        @Override
        public ByteString getChannelPropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    channelPropName_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is copied only when it is not modifiable.
         */
        private void ensureChannelPropNameIsMutable() {
            Internal.ProtobufList<String> tmp = channelPropName_;
            if (!tmp.isModifiable()) {
                channelPropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setChannelPropName(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChannelPropNameIsMutable();
            channelPropName_.set(index, value);
        }

        private void addChannelPropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChannelPropNameIsMutable();
            channelPropName_.add(value);
        }

        private void addAllChannelPropName(
                Iterable<String> values) {
            ensureChannelPropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, channelPropName_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearChannelPropName() {
            channelPropName_ = emptyProtobufList();
        }

        private void addChannelPropNameBytes(
                ByteString value) {
            // UTF-8 is checked first, so invalid bytes leave the list untouched and uncopied.
            checkByteStringIsUtf8(value);

            ensureChannelPropNameIsMutable();
            channelPropName_.add(value.toStringUtf8());
        }

        private Internal.ProtobufList<String> slicePropName_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<String>
        getSlicePropNameList() {
            return slicePropName_;
        }

        @Override
        public int getSlicePropNameCount() {
            return slicePropName_.size();
        }

        @Override
        public String getSlicePropName(int index) {
            return slicePropName_.get(index);
        }

        @Override
        public ByteString getSlicePropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    slicePropName_.get(index));
        }

        /**
         * Same copy-on-write rule as for keys_: the list is copied only when it is not modifiable.
         */
        private void ensureSlicePropNameIsMutable() {
            Internal.ProtobufList<String> tmp = slicePropName_;
            if (!tmp.isModifiable()) {
                slicePropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setSlicePropName(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSlicePropNameIsMutable();
            slicePropName_.set(index, value);
        }

        private void addSlicePropName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSlicePropNameIsMutable();
            slicePropName_.add(value);
        }

        private void addAllSlicePropName(
                Iterable<String> values) {
            ensureSlicePropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, slicePropName_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so earlier returned lists
         * keep their elements.
         */
        private void clearSlicePropName() {
            slicePropName_ = emptyProtobufList();
        }
    }
}
