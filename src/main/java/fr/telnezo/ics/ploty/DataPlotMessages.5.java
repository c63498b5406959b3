package fr.telnezo.ics.ploty;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DataPlotMessages {

    public static final class PlotPropertyDataMessage
            extends GeneratedMessageLite<PlotPropertyDataMessage, PlotPropertyDataMessage.Builder> implements PlotPropertyDataMessageOrBuilder {
        private static volatile Parser<PlotPropertyDataMessage> PARSER;
        private static final PlotPropertyDataMessage DEFAULT_INSTANCE = new PlotPropertyDataMessage();
        // presence bits of the optional fields
        private int bitField0_;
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

    }
}
