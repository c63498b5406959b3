package fr.telnezo.ics.ploty;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import java.util.Collections;
import java.util.List;
public final class DataPlotMessages {
  private DataPlotMessages() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code PlotPropertyDataMessage}
   */
  public static final class PlotPropertyDataMessage extends
      com.google.protobuf.GeneratedMessageLite<
          PlotPropertyDataMessage, PlotPropertyDataMessage.Builder> implements
      PlotPropertyDataMessageOrBuilder {
    public static final int COLORS_FIELD_NUMBER = 12;
    public static final int COLOR_MAP_PROP_NAME_FIELD_NUMBER = 36;
    public static final int COMMANDROIADD_PROP_NAME_FIELD_NUMBER = 52;
    public static final int COMMANDROIRAZ_PROP_NAME_FIELD_NUMBER = 54;
    public static final int COMMANDROIVALIDATE_PROP_NAME_FIELD_NUMBER = 53;
    public static final int COUNTACTIVATED_PROP_NAME_FIELD_NUMBER = 55;
    public static final int CHANNEL_PROP_NAME_FIELD_NUMBER = 19;
    public static final int DATAX_PROP_NAME_FIELD_NUMBER = 13;
    public static final int DATAY_PROP_NAME_FIELD_NUMBER = 14;
    public static final int DATAZ_PROP_NAME_FIELD_NUMBER = 15;
    public static final int ERROR_BARS_FIELD_NUMBER = 27;
    public static final int KEYS_FIELD_NUMBER = 10;
    public static final int LEGEND_KEYS_FIELD_NUMBER = 11;
    public static final int MAX_CHANNEL_PROP_NAME_FIELD_NUMBER = 23;
    public static final int MAX_COLOR_LIMIT_PROP_NAME_FIELD_NUMBER = 38;
    public static final int MAX_SLICE_PROP_NAME_FIELD_NUMBER = 24;
    public static final int MAX_X_PROP_NAME_FIELD_NUMBER = 21;
    public static final int MAX_Y_PROP_NAME_FIELD_NUMBER = 22;
    public static final int MIN_COLOR_LIMIT_PROP_NAME_FIELD_NUMBER = 37;
    public static final int MULTIPLE_Y_AXIS_FIELD_NUMBER = 58;
    public static final int NBROIS_PROP_NAME_FIELD_NUMBER = 39;
    public static final int OPTIMIZATION_FIT_COLOR_FIELD_NUMBER = 33;
    public static final int OPTIMIZATION_FIT_FOUND_PROP_NAME_FIELD_NUMBER = 31;
    public static final int OPTIMIZATION_FIT_Y_PROP_NAME_FIELD_NUMBER = 32;
    public static final int OPTIMIZATION_RESULT_COLOR_FIELD_NUMBER = 30;
    public static final int OPTIMIZATION_RESULT_FOUND_PROP_NAME_FIELD_NUMBER = 28;
    public static final int OPTIMIZATION_RESULT_X_PROP_NAME_FIELD_NUMBER = 29;
    public static final int PLOTKEY_FIELD_NUMBER = 9;
    public static final int PLOTNUMBER_FIELD_NUMBER = 45;
    public static final int PLOTTITLE_FIELD_NUMBER = 6;
    public static final int PLOTTYPE_PROP_NAME_FIELD_NUMBER = 16;
    public static final int SELECTEDPLOT_PROP_NAME_FIELD_NUMBER = 46;
    public static final int SELECTEDROI_PROP_NAME_FIELD_NUMBER = 47;
    public static final int SELECTEDX0_PROP_NAME_FIELD_NUMBER = 48;
    public static final int SELECTEDX1_PROP_NAME_FIELD_NUMBER = 50;
    public static final int SELECTEDY0_PROP_NAME_FIELD_NUMBER = 49;
    public static final int SELECTEDY1_PROP_NAME_FIELD_NUMBER = 51;
    public static final int SLICE_PROP_NAME_FIELD_NUMBER = 20;
    public static final int SUM_PARENT_PROP_NAME_FIELD_NUMBER = 44;
    public static final int USE_GRID_PROP_NAME_FIELD_NUMBER = 34;
    public static final int USE_LOG_PROP_NAME_FIELD_NUMBER = 35;
    public static final int USE_RGB_FIELD_NUMBER = 57;
    public static final int WINDOWTITLE_FIELD_NUMBER = 5;
    public static final int X0_PARENT_PROP_NAME_FIELD_NUMBER = 40;
    public static final int X1_PARENT_PROP_NAME_FIELD_NUMBER = 42;
    public static final int XAXIS_TITLE_FIELD_NUMBER = 7;
    public static final int XAXIS_TITLE_PROP_NAME_FIELD_NUMBER = 3;
    public static final int XPHYSICAL_SIZE_PROP_NAME_FIELD_NUMBER = 25;
    public static final int X_PROP_NAME_FIELD_NUMBER = 17;
    public static final int Y0_PARENT_PROP_NAME_FIELD_NUMBER = 41;
    public static final int Y1_PARENT_PROP_NAME_FIELD_NUMBER = 43;
    public static final int YAXIS_TITLE_FIELD_NUMBER = 8;
    public static final int YAXIS_TITLE_PROP_NAME_FIELD_NUMBER = 4;
    public static final int YPHYSICAL_SIZE_PROP_NAME_FIELD_NUMBER = 26;
    public static final int Y_PROP_NAME_FIELD_NUMBER = 18;
    private int errorBarsMemoizedSerializedSize = -1;
    private int plotnumberMemoizedSerializedSize = -1;

    private PlotPropertyDataMessage() {
    }

    public static final int CONTROLLER_NAME_FIELD_NUMBER = 1;
    private java.lang.String controllerName_ = "";
    /**
     * <code>string controller_Name = 1;</code>
     * @return The controllerName.
     */
    @java.lang.Override
    public java.lang.String getControllerName() {
      return controllerName_;
    }
    /**
     * <code>string controller_Name = 1;</code>
     * @return The bytes for controllerName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getControllerNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(controllerName_);
    }
    /**
     * <code>string controller_Name = 1;</code>
     * @param value The controllerName to set.
     */
    private void setControllerName(
        java.lang.String value) {
      value.getClass();
      controllerName_ = value;
    }
    /**
     * <code>string controller_Name = 1;</code>
     */
    private void clearControllerName() {
      controllerName_ = getDefaultInstance().getControllerName();
    }
    /**
     * <code>string controller_Name = 1;</code>
     * @param value The bytes for controllerName to set.
     */
    private void setControllerNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      controllerName_ = value.toStringUtf8();
    }

    public static final int TITLE_PROP_NAME_FIELD_NUMBER = 2;
    /**
     * <code>string title_Prop_Name = 2;</code>
     * @return The titlePropName.
     */
    @java.lang.Override
    public java.lang.String getTitlePropName() {
      return titlePropName_;
    }
    /**
     * <code>string title_Prop_Name = 2;</code>
     * @return The bytes for titlePropName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitlePropNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(titlePropName_);
    }
    /**
     * <code>string title_Prop_Name = 2;</code>
     * @param value The titlePropName to set.
     */
    private void setTitlePropName(
        java.lang.String value) {
      value.getClass();
      titlePropName_ = value;
    }
    /**
     * <code>string title_Prop_Name = 2;</code>
     */
    private void clearTitlePropName() {
      titlePropName_ = getDefaultInstance().getTitlePropName();
    }

    public static final int CLIENTINFO_FIELD_NUMBER = 56;

    public static final int USE_MULTIPLOT2D_NAME_FIELD_NUMBER = 59;

    public static final int MULTIPLOT2D_POSITION_PROP_NAME_FIELD_NUMBER = 60;

    public static final int PLOT_NAME_PROP_NAME_FIELD_NUMBER = 601;

    private static final fr.telnezo.ics.ploty.DataPlotMessages.PlotPropertyDataMessage DEFAULT_INSTANCE;
    static {
      PlotPropertyDataMessage defaultInstance = new PlotPropertyDataMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PlotPropertyDataMessage.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<PlotPropertyDataMessage> PARSER;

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
    /**
     * Presence bits for the singular strings: 0x01 useGrid, 0x02 useLog, 0x04 colorMap, 0x08
     * minColorLimit, 0x10 maxColorLimit, 0x20 selectedPlot, 0x40 selectedRoi, 0x80 selectedX0. For
     * example, setting useGrid and colorMap gives 0x05, and clearing useGrid then leaves 0x04.
     */
    private int bitField0_;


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
        private ClientInfo clientinfo_;
        private boolean multipleYAxis_;
        private boolean useRgb_;
        private String selectedY0PropName_ = "";
        private String selectedX1PropName_ = "";
        private String selectedY1PropName_ = "";
        private String commandRoiAddPropName_ = "";
        private String commandRoiValidatePropName_ = "";
        private String commandRoiRazPropName_ = "";
        private String countActivatedPropName_ = "";
        private String useMultiplot2DName_ = "";
        private Internal.ProtobufList<String> multiplot2DPositionPropName_ = emptyProtobufList();
        private Internal.ProtobufList<String> plotNamePropName_ = emptyProtobufList();

        @Override
        public boolean hasSelectedY0PropName() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        @Override
        public String getSelectedY0PropName() {
            return selectedY0PropName_;
        }

        @Override
        public ByteString getSelectedY0PropNameBytes() {
            return ByteString.copyFromUtf8(selectedY0PropName_);
        }

        private void setSelectedY0PropName(String value) {
            value.getClass();
            bitField0_ |= 0x00000100;
            selectedY0PropName_ = value;
        }

        private void clearSelectedY0PropName() {
            bitField0_ &= ~0x00000100;
            selectedY0PropName_ = getDefaultInstance().getSelectedY0PropName();
        }

        private void setSelectedY0PropNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            selectedY0PropName_ = value.toStringUtf8();
            bitField0_ |= 0x00000100;
        }

        @Override
        public boolean hasSelectedX1PropName() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        @Override
        public String getSelectedX1PropName() {
            return selectedX1PropName_;
        }

        @Override
        public ByteString getSelectedX1PropNameBytes() {
            return ByteString.copyFromUtf8(selectedX1PropName_);
        }

        private void setSelectedX1PropName(String value) {
            value.getClass();
            bitField0_ |= 0x00000200;
            selectedX1PropName_ = value;
        }

        private void clearSelectedX1PropName() {
            bitField0_ &= ~0x00000200;
            selectedX1PropName_ = getDefaultInstance().getSelectedX1PropName();
        }

        private void setSelectedX1PropNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            selectedX1PropName_ = value.toStringUtf8();
            bitField0_ |= 0x00000200;
        }

        @Override
        public boolean hasSelectedY1PropName() {
            return ((bitField0_ & 0x00000400) != 0);
        }

        @Override
        public String getSelectedY1PropName() {
            return selectedY1PropName_;
        }

        @Override
        public ByteString getSelectedY1PropNameBytes() {
            return ByteString.copyFromUtf8(selectedY1PropName_);
        }

        private void setSelectedY1PropName(String value) {
            value.getClass();
            bitField0_ |= 0x00000400;
            selectedY1PropName_ = value;
        }

        private void clearSelectedY1PropName() {
            bitField0_ &= ~0x00000400;
            selectedY1PropName_ = getDefaultInstance().getSelectedY1PropName();
        }

        private void setSelectedY1PropNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            selectedY1PropName_ = value.toStringUtf8();
            bitField0_ |= 0x00000400;
        }

        @Override
        public boolean hasCommandRoiAddPropName() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        @Override
        public String getCommandRoiAddPropName() {
            return commandRoiAddPropName_;
        }

        @Override
        public ByteString getCommandRoiAddPropNameBytes() {
            return ByteString.copyFromUtf8(commandRoiAddPropName_);
        }

        private void setCommandRoiAddPropName(String value) {
            value.getClass();
            bitField0_ |= 0x00000800;
            commandRoiAddPropName_ = value;
        }

        private void clearCommandRoiAddPropName() {
            bitField0_ &= ~0x00000800;
            commandRoiAddPropName_ = getDefaultInstance().getCommandRoiAddPropName();
        }

        private void setCommandRoiAddPropNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            commandRoiAddPropName_ = value.toStringUtf8();
            bitField0_ |= 0x00000800;
        }

        @Override
        public boolean hasCommandRoiValidatePropName() {
            return ((bitField0_ & 0x00001000) != 0);
        }

        @Override
        public String getCommandRoiValidatePropName() {
            return commandRoiValidatePropName_;
        }

        @Override
        public ByteString getCommandRoiValidatePropNameBytes() {
            return ByteString.copyFromUtf8(commandRoiValidatePropName_);
        }

        private void setCommandRoiValidatePropName(String value) {
            value.getClass();
            bitField0_ |= 0x00001000;
            commandRoiValidatePropName_ = value;
        }

        private void clearCommandRoiValidatePropName() {
            bitField0_ &= ~0x00001000;
            commandRoiValidatePropName_ = getDefaultInstance().getCommandRoiValidatePropName();
        }

        private void setCommandRoiValidatePropNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            commandRoiValidatePropName_ = value.toStringUtf8();
            bitField0_ |= 0x00001000;
        }

        @Override
        public boolean hasCommandRoiRazPropName() {
            return ((bitField0_ & 0x00002000) != 0);
        }

        @Override
        public String getCommandRoiRazPropName() {
            return commandRoiRazPropName_;
        }

        @Override
        public ByteString getCommandRoiRazPropNameBytes() {
            return ByteString.copyFromUtf8(commandRoiRazPropName_);
        }

        private void setCommandRoiRazPropName(String value) {
            value.getClass();
            bitField0_ |= 0x00002000;
            commandRoiRazPropName_ = value;
        }

        private void clearCommandRoiRazPropName() {
            bitField0_ &= ~0x00002000;
            commandRoiRazPropName_ = getDefaultInstance().getCommandRoiRazPropName();
        }

        private void setCommandRoiRazPropNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            commandRoiRazPropName_ = value.toStringUtf8();
            bitField0_ |= 0x00002000;
        }

        @Override
        public boolean hasCountActivatedPropName() {
            return ((bitField0_ & 0x00004000) != 0);
        }

        @Override
        public String getCountActivatedPropName() {
            return countActivatedPropName_;
        }

        @Override
        public ByteString getCountActivatedPropNameBytes() {
            return ByteString.copyFromUtf8(countActivatedPropName_);
        }

        private void setCountActivatedPropName(String value) {
            value.getClass();
            bitField0_ |= 0x00004000;
            countActivatedPropName_ = value;
        }

        private void clearCountActivatedPropName() {
            bitField0_ &= ~0x00004000;
            countActivatedPropName_ = getDefaultInstance().getCountActivatedPropName();
        }

        private void setCountActivatedPropNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            countActivatedPropName_ = value.toStringUtf8();
            bitField0_ |= 0x00004000;
        }

        @Override
        public boolean hasClientinfo() {
            return clientinfo_ != null;
        }

        @Override
        public ClientInfo getClientinfo() {
            return clientinfo_ == null ? ClientInfo.getDefaultInstance() : clientinfo_;
        }

        private void setClientinfo(ClientInfo value) {
            value.getClass();
            clientinfo_ = value;
        }

        private void mergeClientinfo(ClientInfo value) {
            value.getClass();
            if (clientinfo_ != null && clientinfo_ != ClientInfo.getDefaultInstance()) {
                clientinfo_ = ClientInfo.newBuilder(clientinfo_).mergeFrom(value).buildPartial();
            } else {
                clientinfo_ = value;
            }
        }

        private void clearClientinfo() {
            clientinfo_ = null;
        }

        @Override
        public boolean getUseRgb() {
            return useRgb_;
        }

        private void setUseRgb(boolean value) {
            useRgb_ = value;
        }

        private void clearUseRgb() {
            useRgb_ = false;
        }

        @Override
        public boolean hasMultipleYAxis() {
            return ((bitField0_ & 0x00008000) != 0);
        }

        @Override
        public boolean getMultipleYAxis() {
            return multipleYAxis_;
        }

        private void setMultipleYAxis(boolean value) {
            bitField0_ |= 0x00008000;
            multipleYAxis_ = value;
        }

        private void clearMultipleYAxis() {
            bitField0_ &= ~0x00008000;
            multipleYAxis_ = false;
        }

        @Override
        public boolean hasUseMultiplot2DName() {
            return ((bitField0_ & 0x00010000) != 0);
        }

        @Override
        public String getUseMultiplot2DName() {
            return useMultiplot2DName_;
        }

        @Override
        public ByteString getUseMultiplot2DNameBytes() {
            return ByteString.copyFromUtf8(useMultiplot2DName_);
        }

        private void setUseMultiplot2DName(String value) {
            value.getClass();
            bitField0_ |= 0x00010000;
            useMultiplot2DName_ = value;
        }

        private void clearUseMultiplot2DName() {
            bitField0_ &= ~0x00010000;
            useMultiplot2DName_ = getDefaultInstance().getUseMultiplot2DName();
        }

        private void setUseMultiplot2DNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            useMultiplot2DName_ = value.toStringUtf8();
            bitField0_ |= 0x00010000;
        }

        @Override
        public List<String>
        getMultiplot2DPositionPropNameList() {
            return multiplot2DPositionPropName_;
        }

        @Override
        public int getMultiplot2DPositionPropNameCount() {
            return multiplot2DPositionPropName_.size();
        }

        @Override
        public String getMultiplot2DPositionPropName(int index) {
            return multiplot2DPositionPropName_.get(index);
        }

        @Override
        public ByteString
        getMultiplot2DPositionPropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    multiplot2DPositionPropName_.get(index));
        }

        private void ensureMultiplot2DPositionPropNameIsMutable() {
            Internal.ProtobufList<String> tmp =
                    multiplot2DPositionPropName_;
            if (!tmp.isModifiable()) {
                multiplot2DPositionPropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setMultiplot2DPositionPropName(
                int index, String value) {
            value.getClass();
            ensureMultiplot2DPositionPropNameIsMutable();
            multiplot2DPositionPropName_.set(index, value);
        }

        private void addMultiplot2DPositionPropName(
                String value) {
            value.getClass();
            ensureMultiplot2DPositionPropNameIsMutable();
            multiplot2DPositionPropName_.add(value);
        }

        private void addAllMultiplot2DPositionPropName(
                Iterable<String> values) {
            ensureMultiplot2DPositionPropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, multiplot2DPositionPropName_);
        }

        private void clearMultiplot2DPositionPropName() {
            multiplot2DPositionPropName_ = emptyProtobufList();
        }

        private void addMultiplot2DPositionPropNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            ensureMultiplot2DPositionPropNameIsMutable();
            multiplot2DPositionPropName_.add(value.toStringUtf8());
        }

        @Override
        public List<String>
        getPlotNamePropNameList() {
            return plotNamePropName_;
        }

        @Override
        public int getPlotNamePropNameCount() {
            return plotNamePropName_.size();
        }

        @Override
        public String getPlotNamePropName(int index) {
            return plotNamePropName_.get(index);
        }

        @Override
        public ByteString
        getPlotNamePropNameBytes(int index) {
            return ByteString.copyFromUtf8(
                    plotNamePropName_.get(index));
        }

        private void ensurePlotNamePropNameIsMutable() {
            Internal.ProtobufList<String> tmp =
                    plotNamePropName_;
            if (!tmp.isModifiable()) {
                plotNamePropName_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPlotNamePropName(
                int index, String value) {
            value.getClass();
            ensurePlotNamePropNameIsMutable();
            plotNamePropName_.set(index, value);
        }

        private void addPlotNamePropName(
                String value) {
            value.getClass();
            ensurePlotNamePropNameIsMutable();
            plotNamePropName_.add(value);
        }

        private void addAllPlotNamePropName(
                Iterable<String> values) {
            ensurePlotNamePropNameIsMutable();
            AbstractMessageLite.addAll(
                    values, plotNamePropName_);
        }

        private void clearPlotNamePropName() {
            plotNamePropName_ = emptyProtobufList();
        }

        private void addPlotNamePropNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            ensurePlotNamePropNameIsMutable();
            plotNamePropName_.add(value.toStringUtf8());
        }

        public static PlotPropertyDataMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlotPropertyDataMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlotPropertyDataMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlotPropertyDataMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PlotPropertyDataMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static PlotPropertyDataMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlotPropertyDataMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlotPropertyDataMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlotPropertyDataMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PlotPropertyDataMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PlotPropertyDataMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static PlotPropertyDataMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PlotPropertyDataMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PlotPropertyDataMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "controllerName_",
                            "titlePropName_",
                            "xaxisTitlePropName_",
                            "yaxisTitlePropName_",
                            "windowTitle_",
                            "plotTitle_",
                            "xaxisTitle_",
                            "yaxisTitle_",
                            "plotkey_",
                            "keys_",
                            "legendKeys_",
                            "colors_",
                            "dataxPropName_",
                            "datayPropName_",
                            "datazPropName_",
                            "plottypePropName_",
                            "xPropName_",
                            "yPropName_",
                            "channelPropName_",
                            "slicePropName_",
                            "maxXPropName_",
                            "maxYPropName_",
                            "maxChannelPropName_",
                            "maxSlicePropName_",
                            "xphysicalSizePropName_",
                            "yphysicalSizePropName_",
                            "errorBars_",
                            "optimizationResultFoundPropName_",
                            "optimizationResultXPropName_",
                            "optimizationResultColor_",
                            "optimizationFitFoundPropName_",
                            "optimizationFitYPropName_",
                            "optimizationFitColor_",
                            "useGridPropName_",
                            "useLogPropName_",
                            "colorMapPropName_",
                            "minColorLimitPropName_",
                            "maxColorLimitPropName_",
                            "nbRoisPropName_",
                            "x0ParentPropName_",
                            "y0ParentPropName_",
                            "x1ParentPropName_",
                            "y1ParentPropName_",
                            "sumParentPropName_",
                            "plotnumber_",
                            "selectedPlotPropName_",
                            "selectedRoiPropName_",
                            "selectedX0PropName_",
                            "selectedY0PropName_",
                            "selectedX1PropName_",
                            "selectedY1PropName_",
                            "commandRoiAddPropName_",
                            "commandRoiValidatePropName_",
                            "commandRoiRazPropName_",
                            "countActivatedPropName_",
                            "clientinfo_",
                            "useRgb_",
                            "multipleYAxis_",
                            "useMultiplot2DName_",
                            "multiplot2DPositionPropName_",
                            "plotNamePropName_",
                    };
                    String info =
                            "\0=\0\u0001\u0001\u0259=\0!\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u021a\u000b\u021a\f\u021a\r\u021a\u000e\u021a\u000f\u021a\u0010\u021a\u0011\u021a\u0012\u021a\u0013\u021a\u0014\u021a\u0015\u021a\u0016\u021a\u0017\u021a\u0018\u021a\u0019\u021a\u001a\u021a\u001b*\u001c\u021a\u001d\u021a\u001e\u021a\u001f\u021a \u021a!\u021a\"\u1208\0#\u1208\u0001$\u1208\u0002%\u1208\u0003&\u1208\u0004'\u021a(\u021a)\u021a*\u021a+\u021a,\u021a-'.\u1208\u0005/\u1208\u00060\u1208\u00071\u1208\b2\u1208\t3\u1208\n4\u1208\u000b5\u1208\f6\u1208\r7\u1208\u000e8\t9\u0007:\u1007\u000f;\u1208\u0010<\u021a\u0259\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PlotPropertyDataMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (PlotPropertyDataMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<PlotPropertyDataMessage>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        public static PlotPropertyDataMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PlotPropertyDataMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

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


    	 public Builder clearOptimizationFitYPropName() {
    	        // copyOnWrite() must run before the instance call. Without it, the write would
    	        // show up in messages built earlier from this builder.
    	        copyOnWrite();
    	        instance.clearOptimizationFitYPropName();
    	        return this;
    	      }
    	 /**
    	  * Takes the value as raw bytes instead of a String. Protobuf string fields carry UTF-8,
    	  * so the bytes are expected to be valid UTF-8 text.
    	  */
    	 public Builder addOptimizationFitYPropNameBytes(
    		        com.google.protobuf.ByteString value) {
    		          copyOnWrite();
    		          instance.addOptimizationFitYPropNameBytes(value);
    		          return this;
    		   }

    	@Override
    	public java.util.List<String> getOptimizationFitColorList() {
            // The list is wrapped read-only so callers cannot add or remove entries outside the
            // builder methods, which would skip copyOnWrite(). The wrapper is a view of the list
            // the instance returns, not a copy.
            return java.util.Collections.unmodifiableList(
              instance.getOptimizationFitColorList());
          }
        @Override
        public int getOptimizationFitColorCount() {
              // Valid indexes for the indexed getters and setters run from 0 to this count minus
              // 1.
              return instance.getOptimizationFitColorCount();
          }
        @Override
        public String getOptimizationFitColor(int index) {
              return instance.getOptimizationFitColor(index);
          }
        @Override
        public com.google.protobuf.ByteString getOptimizationFitColorBytes(int index) {
              return instance.getOptimizationFitColorBytes(index);
          }
        /**
         * Replaces an existing entry in place and does not grow the list, so index must be below
         * getOptimizationFitColorCount(). Appending goes through addOptimizationFitColor.
         */
        public Builder setOptimizationFitColor(
              int index, String value) {
            copyOnWrite();
            instance.setOptimizationFitColor(index, value);
            return this;
          }
        public Builder addOptimizationFitColor(String value) {
          copyOnWrite();
          instance.addOptimizationFitColor(value);
          return this;
        }
        /**
         * Appends every value after the existing entries, in iteration order, and keeps
         * duplicates. To replace the whole list, call clearOptimizationFitColor first.
         */
        public Builder addAllOptimizationFitColor(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllOptimizationFitColor(values);
            return this;
          }
        /**
         * Empties the list, leaving a count of 0.
         */
        public Builder clearOptimizationFitColor() {
              copyOnWrite();
              instance.clearOptimizationFitColor();
              return this;
            }
        /**
         * Byte form of addOptimizationFitColor. It appends one entry in the same way, with the
         * value given as UTF-8 bytes.
         */
        public Builder addOptimizationFitColorBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addOptimizationFitColorBytes(value);
              return this;
            }
    	/**
    	 * Singular field with presence. has returns false until a setter runs and again after
    	 * clear, and in that state get returns the field default.
    	 */
    	@Override
    	public boolean hasUseGridPropName() {
            return instance.hasUseGridPropName();
          }
        @Override
        public String getUseGridPropName() {
              return instance.getUseGridPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getUseGridPropNameBytes() {
        		    return instance.getUseGridPropNameBytes();
        		  }
        /**
         * Marks the field present and replaces any earlier value.
         */
        public Builder setUseGridPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setUseGridPropName(value);
        	    return this;
        	  }
        /**
         * Drops the value, so hasUseGridPropName() reports false again.
         */
        public Builder clearUseGridPropName() {
        	    copyOnWrite();
        	    instance.clearUseGridPropName();
        	    return this;
        	  }
        public Builder setUseGridPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setUseGridPropNameBytes(value);
        	    return this;
        	  }
        /**
         * UseLogPropName follows the same presence rules as UseGridPropName, and each field is set
         * and cleared on its own.
         */
        @Override
        public boolean hasUseLogPropName() {
            return instance.hasUseLogPropName();
          }
        @Override
        public String getUseLogPropName() {
              return instance.getUseLogPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getUseLogPropNameBytes() {
        		    return instance.getUseLogPropNameBytes();
        		  }
        public Builder setUseLogPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setUseLogPropName(value);
        	    return this;
        	  }
        public Builder clearUseLogPropName() {
        	    copyOnWrite();
        	    instance.clearUseLogPropName();
        	    return this;
        	  }
        public Builder setUseLogPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setUseLogPropNameBytes(value);
        	    return this;
        	  }
        /**
         * ColorMapPropName is an independent optional string with the same has, set and clear
         * behaviour.
         */
        @Override
        public boolean hasColorMapPropName() {
            return instance.hasColorMapPropName();
          }
        @Override
        public String getColorMapPropName() {
              return instance.getColorMapPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getColorMapPropNameBytes() {
        		    return instance.getColorMapPropNameBytes();
        		  }
        public Builder setColorMapPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setColorMapPropName(value);
        	    return this;
        	  }
        public Builder clearColorMapPropName() {
        	    copyOnWrite();
        	    instance.clearColorMapPropName();
        	    return this;
        	  }
        public Builder setColorMapPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setColorMapPropNameBytes(value);
        	    return this;
        	  }
        /**
         * The min and max colour limit names are separate fields. Nothing here requires both to be
         * set together, so each one's has must be checked on its own.
         */
        @Override
        public boolean hasMinColorLimitPropName() {
            return instance.hasMinColorLimitPropName();
          }
        @Override
        public String getMinColorLimitPropName() {
              return instance.getMinColorLimitPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getMinColorLimitPropNameBytes() {
        		    return instance.getMinColorLimitPropNameBytes();
        		  }
        public Builder setMinColorLimitPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setMinColorLimitPropName(value);
        	    return this;
        	  }
        public Builder clearMinColorLimitPropName() {
        	    copyOnWrite();
        	    instance.clearMinColorLimitPropName();
        	    return this;
        	  }
        public Builder setMinColorLimitPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setMinColorLimitPropNameBytes(value);
        	    return this;
        	  }
        @Override
        public boolean hasMaxColorLimitPropName() {
            return instance.hasMaxColorLimitPropName();
          }
        @Override
        public String getMaxColorLimitPropName() {
              return instance.getMaxColorLimitPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getMaxColorLimitPropNameBytes() {
        		    return instance.getMaxColorLimitPropNameBytes();
        		  }
        public Builder setMaxColorLimitPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setMaxColorLimitPropName(value);
        	    return this;
        	  }
        public Builder clearMaxColorLimitPropName() {
        	    copyOnWrite();
        	    instance.clearMaxColorLimitPropName();
        	    return this;
        	  }
        public Builder setMaxColorLimitPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setMaxColorLimitPropNameBytes(value);
        	    return this;
        	  }
        /**
         * NbRoisPropName is a repeated string like OptimizationFitColor, and the same index,
         * append and clear rules apply.
         */
        @Override
        public java.util.List<String> getNbRoisPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getNbRoisPropNameList());
          }
        @Override
        public int getNbRoisPropNameCount() {
              return instance.getNbRoisPropNameCount();
          }
        @Override
        public String getNbRoisPropName(int index) {
              return instance.getNbRoisPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getNbRoisPropNameBytes(int index) {
              return instance.getNbRoisPropNameBytes(index);
          }
        /**
         * Overwrites an existing entry. The list length stays the same.
         */
        public Builder setNbRoisPropName(
              int index, String value) {
            copyOnWrite();
            instance.setNbRoisPropName(index, value);
            return this;
          }
        public Builder addNbRoisPropName(String value) {
          copyOnWrite();
          instance.addNbRoisPropName(value);
          return this;
        }
        /**
         * Adds after the current entries instead of replacing them.
         */
        public Builder addAllNbRoisPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllNbRoisPropName(values);
            return this;
          }
        public Builder clearNbRoisPropName() {
              copyOnWrite();
              instance.clearNbRoisPropName();
              return this;
            }
        public Builder addNbRoisPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addNbRoisPropNameBytes(value);
              return this;
            }
        /**
         * The X0, Y0, X1, Y1 and Sum parent-name lists are independent repeated fields. Nothing
         * here keeps their lengths equal, so entries at the same index line up only if callers add
         * them in step.
         */
        @Override
        public java.util.List<String> getX0ParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getX0ParentPropNameList());
          }
        @Override
        public int getX0ParentPropNameCount() {
              return instance.getX0ParentPropNameCount();
          }
        @Override
        public String getX0ParentPropName(int index) {
              return instance.getX0ParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getX0ParentPropNameBytes(int index) {
              return instance.getX0ParentPropNameBytes(index);
          }
        /**
         * Only changes the X0 list. The matching entries in the Y0, X1, Y1 and Sum lists are left
         * as they are.
         */
        public Builder setX0ParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setX0ParentPropName(index, value);
            return this;
          }
        public Builder addX0ParentPropName(String value) {
          copyOnWrite();
          instance.addX0ParentPropName(value);
          return this;
        }
        public Builder addAllX0ParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllX0ParentPropName(values);
            return this;
          }
        /**
         * Empties only this list. The other parent-name lists keep their entries, which can leave
         * them with different lengths.
         */
        public Builder clearX0ParentPropName() {
              copyOnWrite();
              instance.clearX0ParentPropName();
              return this;
            }
        public Builder addX0ParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addX0ParentPropNameBytes(value);
              return this;
            }
        /**
         * Y0 parent names are held separately from X0. Index i here relates to index i there only
         * by caller convention.
         */
        @Override
        public java.util.List<String> getY0ParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getY0ParentPropNameList());
          }
        @Override
        public int getY0ParentPropNameCount() {
              return instance.getY0ParentPropNameCount();
          }
        @Override
        public String getY0ParentPropName(int index) {
              return instance.getY0ParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getY0ParentPropNameBytes(int index) {
              return instance.getY0ParentPropNameBytes(index);
          }
        public Builder setY0ParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setY0ParentPropName(index, value);
            return this;
          }
        public Builder addY0ParentPropName(String value) {
          copyOnWrite();
          instance.addY0ParentPropName(value);
          return this;
        }
        public Builder addAllY0ParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllY0ParentPropName(values);
            return this;
          }
        public Builder clearY0ParentPropName() {
              copyOnWrite();
              instance.clearY0ParentPropName();
              return this;
            }
        public Builder addY0ParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addY0ParentPropNameBytes(value);
              return this;
            }
        
        /**
         * X1 parent names use the same repeated-string rules as the X0 and Y0 lists.
         */
        @Override
        public java.util.List<String> getX1ParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getX1ParentPropNameList());
          }
        @Override
        public int getX1ParentPropNameCount() {
              return instance.getX1ParentPropNameCount();
          }
        @Override
        public String getX1ParentPropName(int index) {
              return instance.getX1ParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getX1ParentPropNameBytes(int index) {
              return instance.getX1ParentPropNameBytes(index);
          }
        public Builder setX1ParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setX1ParentPropName(index, value);
            return this;
          }
        public Builder addX1ParentPropName(String value) {
          copyOnWrite();
          instance.addX1ParentPropName(value);
          return this;
        }
        public Builder addAllX1ParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllX1ParentPropName(values);
            return this;
          }
        public Builder clearX1ParentPropName() {
              copyOnWrite();
              instance.clearX1ParentPropName();
              return this;
            }
        public Builder addX1ParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addX1ParentPropNameBytes(value);
              return this;
            }
        /**
         * Y1 parent names use the same repeated-string rules as the other parent-name lists.
         */
        @Override
        public java.util.List<String> getY1ParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getY1ParentPropNameList());
          }
        @Override
        public int getY1ParentPropNameCount() {
              return instance.getY1ParentPropNameCount();
          }
        @Override
        public String getY1ParentPropName(int index) {
              return instance.getY1ParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getY1ParentPropNameBytes(int index) {
              return instance.getY1ParentPropNameBytes(index);
          }
        public Builder setY1ParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setY1ParentPropName(index, value);
            return this;
          }
        public Builder addY1ParentPropName(String value) {
          copyOnWrite();
          instance.addY1ParentPropName(value);
          return this;
        }
        public Builder addAllY1ParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllY1ParentPropName(values);
            return this;
          }
        public Builder clearY1ParentPropName() {
              copyOnWrite();
              instance.clearY1ParentPropName();
              return this;
            }
        public Builder addY1ParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addY1ParentPropNameBytes(value);
              return this;
            }
        
        /**
         * Sum parent names are one more independent repeated list, with its own count.
         */
        @Override
        public java.util.List<String> getSumParentPropNameList() {
            return java.util.Collections.unmodifiableList(
              instance.getSumParentPropNameList());
          }
        @Override
        public int getSumParentPropNameCount() {
              return instance.getSumParentPropNameCount();
          }
        @Override
        public String getSumParentPropName(int index) {
              return instance.getSumParentPropName(index);
          }
        @Override
        public com.google.protobuf.ByteString getSumParentPropNameBytes(int index) {
              return instance.getSumParentPropNameBytes(index);
          }
        public Builder setSumParentPropName(
              int index, String value) {
            copyOnWrite();
            instance.setSumParentPropName(index, value);
            return this;
          }
        public Builder addSumParentPropName(String value) {
          copyOnWrite();
          instance.addSumParentPropName(value);
          return this;
        }
        public Builder addAllSumParentPropName(
              Iterable<String> values) {
            copyOnWrite();
            instance.addAllSumParentPropName(values);
            return this;
          }
        public Builder clearSumParentPropName() {
              copyOnWrite();
              instance.clearSumParentPropName();
              return this;
            }
        public Builder addSumParentPropNameBytes(
            com.google.protobuf.ByteString value) {
              copyOnWrite();
              instance.addSumParentPropNameBytes(value);
              return this;
            }
        /**
         * Repeated int field. The list getter exposes boxed Integer values, while
         * getPlotnumber(int) returns the primitive.
         */
        @Override
        public java.util.List<Integer> getPlotnumberList() {
            return java.util.Collections.unmodifiableList(instance.getPlotnumberList());
        }

        @Override
        public int getPlotnumberCount() {
            return instance.getPlotnumberCount();
        }
        @Override
        public int getPlotnumber(int index) {
            return instance.getPlotnumber(index);
        }
        /**
         * Overwrites the plot number at index, which must already exist. The list length does not
         * change.
         */
        public Builder setPlotnumber(
            int index, int value) {
          copyOnWrite();
          instance.setPlotnumber(index, value);
          return this;
        }
        /**
         * Appends one plot number at the end. Duplicate numbers are kept.
         */
        public Builder addPlotnumber(int value) {
          copyOnWrite();
          instance.addPlotnumber(value);
          return this;
        }
        /**
         * Accepts any Iterable of Integer or a subtype and appends the values in order after the
         * existing entries.
         */
        public Builder addAllPlotnumber(
            Iterable<? extends Integer> values) {
          copyOnWrite();
          instance.addAllPlotnumber(values);
          return this;
        }
        /**
         * Leaves no plot numbers, so getPlotnumberCount() becomes 0.
         */
        public Builder clearPlotnumber() {
          copyOnWrite();
          instance.clearPlotnumber();
          return this;
        }
        
        /**
         * The selected-* fields are single optional strings, unlike the repeated parent-name lists
         * above, and each one tracks presence separately.
         */
        @Override
        public boolean hasSelectedPlotPropName() {
            return instance.hasSelectedPlotPropName();
          }
        @Override
        public String getSelectedPlotPropName() {
              return instance.getSelectedPlotPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getSelectedPlotPropNameBytes() {
        		    return instance.getSelectedPlotPropNameBytes();
        		  }
        /**
         * Marks the selected plot name present and replaces any earlier value. The plot number
         * list is not touched.
         */
        public Builder setSelectedPlotPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setSelectedPlotPropName(value);
        	    return this;
        	  }
        public Builder clearSelectedPlotPropName() {
        	    copyOnWrite();
        	    instance.clearSelectedPlotPropName();
        	    return this;
        	  }
        public Builder setSelectedPlotPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setSelectedPlotPropNameBytes(value);
        	    return this;
        	  }
        
        /**
         * The selected ROI name is independent of the selected plot name. Setting one does not set
         * or clear the other.
         */
        @Override
        public boolean hasSelectedRoiPropName() {
            return instance.hasSelectedRoiPropName();
          }
        @Override
        public String getSelectedRoiPropName() {
              return instance.getSelectedRoiPropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getSelectedRoiPropNameBytes() {
        		    return instance.getSelectedRoiPropNameBytes();
        		  }
        public Builder setSelectedRoiPropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setSelectedRoiPropName(value);
        	    return this;
        	  }
        public Builder clearSelectedRoiPropName() {
        	    copyOnWrite();
        	    instance.clearSelectedRoiPropName();
        	    return this;
        	  }
        public Builder setSelectedRoiPropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setSelectedRoiPropNameBytes(value);
        	    return this;
        	  }
        
        /**
         * The selected X0 and Y0 names are separate optional fields. Nothing here keeps them in
         * step with each other or with the repeated X0 and Y0 parent lists.
         */
        @Override
        public boolean hasSelectedX0PropName() {
            return instance.hasSelectedX0PropName();
          }
        @Override
        public String getSelectedX0PropName() {
              return instance.getSelectedX0PropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getSelectedX0PropNameBytes() {
        		    return instance.getSelectedX0PropNameBytes();
        		  }
        public Builder setSelectedX0PropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setSelectedX0PropName(value);
        	    return this;
        	  }
        public Builder clearSelectedX0PropName() {
        	    copyOnWrite();
        	    instance.clearSelectedX0PropName();
        	    return this;
        	  }
        /**
         * Byte form of setSelectedX0PropName. The value is given as UTF-8 bytes and the field is
         * marked present in the same way.
         */
        public Builder setSelectedX0PropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setSelectedX0PropNameBytes(value);
        	    return this;
        	  }
        
        @Override
        public boolean hasSelectedY0PropName() {
            return instance.hasSelectedY0PropName();
          }
        @Override
        public String getSelectedY0PropName() {
              return instance.getSelectedY0PropName();
            }
        @Override
        public com.google.protobuf.ByteString
        	      getSelectedY0PropNameBytes() {
        		    return instance.getSelectedY0PropNameBytes();
        		  }
        public Builder setSelectedY0PropName(
        	      String value) {
        	    copyOnWrite();
        	    instance.setSelectedY0PropName(value);
        	    return this;
        	  }
        /**
         * Clears only the selected Y0 name. The selected X0 name and the parent lists keep their
         * values.
         */
        public Builder clearSelectedY0PropName() {
        	    copyOnWrite();
        	    instance.clearSelectedY0PropName();
        	    return this;
        	  }
        public Builder setSelectedY0PropNameBytes(
        	      com.google.protobuf.ByteString value) {
        	    copyOnWrite();
        	    instance.setSelectedY0PropNameBytes(value);
        	    return this;
        	  }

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
    public static final class ClientInfo extends
            GeneratedMessageLite<ClientInfo, ClientInfo.Builder> implements
            ClientInfoOrBuilder {
        private static final ClientInfo DEFAULT_INSTANCE;
        public static final int CLIENT_ID_FIELD_NUMBER = 2;
        public static final int CLIENT_TYPE_FIELD_NUMBER = 1;
        private static volatile Parser<ClientInfo> PARSER;
        public static final int REMOTECONTROLSTATE_FIELD_NUMBER = 3;
        public static final int TOKENFREE_FIELD_NUMBER = 4;
        public static final int TOKENOWNBYME_FIELD_NUMBER = 5;
        private int clientId_;
        private int remoteControlState_;
        private boolean tokenfree_;
        private boolean tokenownbyme_;
        private String clientType_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ClientInfo, Builder> implements ClientInfoOrBuilder {
            public Builder setClientType(String value) {
                copyOnWrite();
                ((ClientInfo) this.instance).setClientType(value);
                return this;
            }

            public Builder clearClientType() {
                copyOnWrite();
                ((ClientInfo) this.instance).clearClientType();
                return this;
            }

            public Builder setClientTypeBytes(ByteString value) {
                copyOnWrite();
                ((ClientInfo) this.instance).setClientTypeBytes(value);
                return this;
            }

            public Builder setClientId(int value) {
                copyOnWrite();
                ((ClientInfo) this.instance).setClientId(value);
                return this;
            }

            public Builder clearClientId() {
                copyOnWrite();
                ((ClientInfo) this.instance).clearClientId();
                return this;
            }

            public Builder setRemoteControlState(int value) {
                copyOnWrite();
                ((ClientInfo) this.instance).setRemoteControlState(value);
                return this;
            }

            public Builder clearRemoteControlState() {
                copyOnWrite();
                ((ClientInfo) this.instance).clearRemoteControlState();
                return this;
            }

            public Builder setTokenfree(boolean value) {
                copyOnWrite();
                ((ClientInfo) this.instance).setTokenfree(value);
                return this;
            }

            public Builder clearTokenfree() {
                copyOnWrite();
                ((ClientInfo) this.instance).clearTokenfree();
                return this;
            }

            public Builder setTokenownbyme(boolean value) {
                copyOnWrite();
                ((ClientInfo) this.instance).setTokenownbyme(value);
                return this;
            }

            public Builder clearTokenownbyme() {
                copyOnWrite();
                ((ClientInfo) this.instance).clearTokenownbyme();
                return this;
            }

            public String getClientType() {
                return ((ClientInfo) this.instance).getClientType();
            }

            public ByteString getClientTypeBytes() {
                return ((ClientInfo) this.instance).getClientTypeBytes();
            }

            public int getClientId() {
                return ((ClientInfo) this.instance).getClientId();
            }

            public int getRemoteControlState() {
                return ((ClientInfo) this.instance).getRemoteControlState();
            }

            public boolean getTokenfree() {
                return ((ClientInfo) this.instance).getTokenfree();
            }

            public boolean getTokenownbyme() {
                return ((ClientInfo) this.instance).getTokenownbyme();
            }

            private Builder() {
                super(ClientInfo.DEFAULT_INSTANCE);
            }
        }

        private ClientInfo() {
        }

        public String getClientType() {
            return this.clientType_;
        }

        public ByteString getClientTypeBytes() {
            return ByteString.copyFromUtf8(this.clientType_);
        }

        private void setClientType(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.clientType_ = value;
        }

        private void clearClientType() {
            this.clientType_ = getDefaultInstance().getClientType();
        }

        private void setClientTypeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.clientType_ = value.toStringUtf8();
        }

        public int getClientId() {
            return this.clientId_;
        }

        private void setClientId(int value) {
            this.clientId_ = value;
        }

        private void clearClientId() {
            this.clientId_ = 0;
        }

        public int getRemoteControlState() {
            return this.remoteControlState_;
        }

        private void setRemoteControlState(int value) {
            this.remoteControlState_ = value;
        }

        private void clearRemoteControlState() {
            this.remoteControlState_ = 0;
        }

        public boolean getTokenfree() {
            return this.tokenfree_;
        }

        private void setTokenfree(boolean value) {
            this.tokenfree_ = value;
        }

        private void clearTokenfree() {
            this.tokenfree_ = false;
        }

        public boolean getTokenownbyme() {
            return this.tokenownbyme_;
        }

        private void setTokenownbyme(boolean value) {
            this.tokenownbyme_ = value;
        }

        private void clearTokenownbyme() {
            this.tokenownbyme_ = false;
        }

        public static ClientInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientInfo parseFrom(ByteBuffer data,
                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static ClientInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClientInfo parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static ClientInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                    data);
        }

        public static ClientInfo parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }

        public static ClientInfo parseFrom(InputStream input) throws IOException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                    input);
        }

        public static ClientInfo parseFrom(InputStream input,
                                           ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ClientInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return (ClientInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientInfo parseDelimitedFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (ClientInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClientInfo parseFrom(
                CodedInputStream input) throws IOException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClientInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (ClientInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ClientInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClientInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"clientType_", "clientId_", "remoteControlState_", "tokenfree_", "tokenownbyme_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0007\u0005\u0007",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ClientInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<ClientInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ClientInfo defaultInstance = new ClientInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ClientInfo.class, defaultInstance);
        }

        public static ClientInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ClientInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ClientInfoOrBuilder extends MessageLiteOrBuilder {
        int getClientId();

        String getClientType();

        ByteString getClientTypeBytes();

        int getRemoteControlState();

        boolean getTokenfree();

        boolean getTokenownbyme();
    }

    public static final class Message extends
            GeneratedMessageLite<Message, Message.Builder> implements
            MessageOrBuilder {
        private static final Message DEFAULT_INSTANCE;
        private static volatile Parser<Message> PARSER;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;

        public static final class Builder extends GeneratedMessageLite.Builder<Message, Builder> implements MessageOrBuilder {
            public Builder setType(Type value) {
                copyOnWrite();
                ((Message) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((Message) this.instance).clearType();
                return this;
            }

            public Type getType() {
                return ((Message) this.instance).getType();
            }

            public int getTypeValue() {
                return ((Message) this.instance).getTypeValue();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((Message) this.instance).setTypeValue(value);
                return this;
            }

            private Builder() {
                super(Message.DEFAULT_INSTANCE);
            }
        }

        public enum Type implements Internal.EnumLite {
            PlotPropertyData(0),
            PlotHisto(1),
            ClosePlots(2),
            RestorePlots(3),
            UNRECOGNIZED(-1);

            public static final int ClosePlots_VALUE = 2;
            public static final int PlotHisto_VALUE = 1;
            public static final int PlotPropertyData_VALUE = 0;
            public static final int RestorePlots_VALUE = 3;
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private final int value;

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                if (value == 0) {
                    return PlotPropertyData;
                }
                if (value == 1) {
                    return PlotHisto;
                }
                if (value == 2) {
                    return ClosePlots;
                }
                if (value != 3) {
                    return null;
                }
                return RestorePlots;
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return Type.TypeVerifier.INSTANCE;
            }

            private Type(int value) {
                this.value = value;
            }

            private static final class TypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

                private TypeVerifier() {
                }

                public boolean isInRange(int number) {
                    return Type.forNumber(number) != null;
                }
            }
        }

        private Message() {
        }


        public int getTypeValue() {
            return this.type_;
        }


        public Type getType() {
            Type result = Type.forNumber(this.type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }


        private void setTypeValue(int value) {
            this.type_ = value;
        }


        private void setType(Type value) {
            this.type_ = value.getNumber();
        }


        private void clearType() {
            this.type_ = 0;
        }


        public static Message parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static Message parseFrom(ByteBuffer data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }


        public static Message parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static Message parseFrom(ByteString data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }


        public static Message parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                    data);
        }


        public static Message parseFrom(byte[] data,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
        }


        public static Message parseFrom(InputStream input)
                throws IOException {
            return (Message) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }


        public static Message parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (Message) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Message parseDelimitedFrom(InputStream input)
                throws IOException {
            return (Message) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (Message) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Message parseFrom(
                CodedInputStream input)
                throws IOException {
            return (Message) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }


        public static Message parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (Message) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Message prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }


        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Message();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"type_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f", objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Message> parser = PARSER;
                    if (parser == null) {
                        synchronized (Message.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Message>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        public static Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            Message defaultInstance = new Message();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Message.class, defaultInstance);
        }
    }

    public interface MessageOrBuilder extends MessageLiteOrBuilder {
        Message.Type getType();

        int getTypeValue();
    }

  public interface SpyMultiPlotMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.SpyMultiPlotMessage.Type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.SpyMultiPlotMessage.Type type = 1;</code>
     * @return The type.
     */
    SpyMultiPlotMessage.Type getType();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();
  }
  /**
   * Protobuf type {@code SpyMultiPlotMessage}
   */
  public static final class SpyMultiPlotMessage extends
      com.google.protobuf.GeneratedMessageLite<
          SpyMultiPlotMessage, SpyMultiPlotMessage.Builder> implements
      SpyMultiPlotMessageOrBuilder {
    private SpyMultiPlotMessage() {
      name_ = "";
    }
    /**
     * Protobuf enum {@code SpyMultiPlotMessage.Type}
     */
    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>SpyChange = 0;</code>
       */
      SpyChange(0),
      /**
       * <code>SpyImage = 1;</code>
       */
      SpyImage(1),
      /**
       * <code>MultiPlotImage = 2;</code>
       */
      MultiPlotImage(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>SpyChange = 0;</code>
       */
      public static final int SpyChange_VALUE = 0;
      /**
       * <code>SpyImage = 1;</code>
       */
      public static final int SpyImage_VALUE = 1;
      /**
       * <code>MultiPlotImage = 2;</code>
       */
      public static final int MultiPlotImage_VALUE = 2;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      public static Type forNumber(int value) {
        switch (value) {
          case 0: return SpyChange;
          case 1: return SpyImage;
          case 2: return MultiPlotImage;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Type> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              @java.lang.Override
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return TypeVerifier.INSTANCE;
      }

      private static final class TypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
              }
            };

      private final int value;

      private Type(int value) {
        this.value = value;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>.SpyMultiPlotMessage.Type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.SpyMultiPlotMessage.Type type = 1;</code>
     * @return The type.
     */
    @java.lang.Override
    public Type getType() {
      Type result = Type.forNumber(type_);
      return result == null ? Type.UNRECOGNIZED : result;
    }
    /**
     * <code>.SpyMultiPlotMessage.Type type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.SpyMultiPlotMessage.Type type = 1;</code>
     * @param value The type to set.
     */
    private void setType(Type value) {
      type_ = value.getNumber();
        
    }
    /**
     * <code>.SpyMultiPlotMessage.Type type = 1;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static SpyMultiPlotMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpyMultiPlotMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpyMultiPlotMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpyMultiPlotMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpyMultiPlotMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SpyMultiPlotMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SpyMultiPlotMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpyMultiPlotMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpyMultiPlotMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SpyMultiPlotMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SpyMultiPlotMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SpyMultiPlotMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SpyMultiPlotMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SpyMultiPlotMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SpyMultiPlotMessage, Builder>
        implements
          SpyMultiPlotMessageOrBuilder {
      // Construct using fr.telnezo.ics.ploty.DataPlotMessages.SpyMultiPlotMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.SpyMultiPlotMessage.Type type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.SpyMultiPlotMessage.Type type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.SpyMultiPlotMessage.Type type = 1;</code>
       * @return The type.
       */
      @java.lang.Override
      public Type getType() {
        return instance.getType();
      }
      /**
       * <code>.SpyMultiPlotMessage.Type type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.SpyMultiPlotMessage.Type type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string name = 2;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SpyMultiPlotMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "type_",
              "name_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SpyMultiPlotMessage> parser = PARSER;
          if (parser == null) {
            synchronized (SpyMultiPlotMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SpyMultiPlotMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final SpyMultiPlotMessage DEFAULT_INSTANCE;
    static {
      SpyMultiPlotMessage defaultInstance = new SpyMultiPlotMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SpyMultiPlotMessage.class, defaultInstance);
    }

    public static SpyMultiPlotMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SpyMultiPlotMessage> PARSER;

    public static com.google.protobuf.Parser<SpyMultiPlotMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
