package fr.telnezo.ics.ploty;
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
    private boolean multipleYAxis_;
    private boolean useRgb_;
    private int errorBarsMemoizedSerializedSize = -1;
    private int plotnumberMemoizedSerializedSize = -1;
    private java.lang.String xaxisTitlePropName_ = "";
    private java.lang.String yaxisTitlePropName_ = "";
    private java.lang.String windowTitle_ = "";
    private java.lang.String plotTitle_ = "";
    private java.lang.String xaxisTitle_ = "";
    private java.lang.String yaxisTitle_ = "";
    private java.lang.String plotkey_ = "";
    private Internal.ProtobufList<java.lang.String> keys_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> legendKeys_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> colors_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> dataxPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> datayPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> datazPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> plottypePropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> xPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> yPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> channelPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> slicePropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> maxXPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> maxYPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> maxChannelPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> maxSlicePropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> xphysicalSizePropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> yphysicalSizePropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.BooleanList errorBars_ = emptyBooleanList();
    private Internal.ProtobufList<java.lang.String> optimizationResultFoundPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> optimizationResultXPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> optimizationResultColor_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> optimizationFitFoundPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> optimizationFitYPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> optimizationFitColor_ = GeneratedMessageLite.emptyProtobufList();
    private java.lang.String useGridPropName_ = "";
    private java.lang.String useLogPropName_ = "";
    private java.lang.String colorMapPropName_ = "";
    private java.lang.String minColorLimitPropName_ = "";
    private java.lang.String maxColorLimitPropName_ = "";
    private Internal.ProtobufList<java.lang.String> nbRoisPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> x0ParentPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> y0ParentPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> x1ParentPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> y1ParentPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<java.lang.String> sumParentPropName_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.IntList plotnumber_ = emptyIntList();
    private java.lang.String selectedPlotPropName_ = "";
    private java.lang.String selectedRoiPropName_ = "";
    private java.lang.String selectedX0PropName_ = "";
    private java.lang.String selectedY0PropName_ = "";
    private java.lang.String selectedX1PropName_ = "";
    private java.lang.String selectedY1PropName_ = "";
    private java.lang.String commandRoiAddPropName_ = "";
    private java.lang.String commandRoiValidatePropName_ = "";
    private java.lang.String commandRoiRazPropName_ = "";
    private java.lang.String countActivatedPropName_ = "";

    private PlotPropertyDataMessage() {
    }

    private int bitField0_;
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
    private java.lang.String titlePropName_ = "";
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
    private ClientInfo clientinfo_;

    public static final int USE_MULTIPLOT2D_NAME_FIELD_NUMBER = 59;
    private java.lang.String useMultiplot2DName_ = "";

    public static final int MULTIPLOT2D_POSITION_PROP_NAME_FIELD_NUMBER = 60;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> multiplot2DPositionPropName_ =
        emptyProtobufList();

    public static final int PLOT_NAME_PROP_NAME_FIELD_NUMBER = 601;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> plotNamePropName_ =
        emptyProtobufList();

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
