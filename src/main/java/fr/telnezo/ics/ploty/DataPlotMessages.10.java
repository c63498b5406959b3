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

}
