package fr.telnezo.ics.nomadserver.variable;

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

public final class VariableManagerRequest {
    private VariableManagerRequest() {}

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {}

    public interface VerifyExpressionRequestOrBuilder extends MessageLiteOrBuilder {
        String getName();
        ByteString getNameBytes();
        String getExpression();
        ByteString getExpressionBytes();
    }

    public static final class VerifyExpressionRequest extends GeneratedMessageLite<VerifyExpressionRequest, VerifyExpressionRequest.Builder> implements VerifyExpressionRequestOrBuilder {

        private VerifyExpressionRequest() {}

        public static final int NAME_FIELD_NUMBER = 1;

        private String name_ = "";

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();

            name_ = value;
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static final int EXPRESSION_FIELD_NUMBER = 2;

        private String expression_ = "";

        public String getExpression() {
            return expression_;
        }

        public ByteString getExpressionBytes() {
            return ByteString.copyFromUtf8(expression_);
        }

        private void setExpression(String value) {
            value.getClass();

            expression_ = value;
        }

        private void clearExpression() {

            expression_ = getDefaultInstance().getExpression();
        }

        private void setExpressionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            expression_ = value.toStringUtf8();
        }

        public static VerifyExpressionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VerifyExpressionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VerifyExpressionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VerifyExpressionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VerifyExpressionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VerifyExpressionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VerifyExpressionRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VerifyExpressionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VerifyExpressionRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VerifyExpressionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VerifyExpressionRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VerifyExpressionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(VerifyExpressionRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<VerifyExpressionRequest, Builder> implements VerifyExpressionRequestOrBuilder {
            // Construct using fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.VerifyExpressionRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getName() {
                return instance.getName();
            }

            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            public String getExpression() {
                return instance.getExpression();
            }

            public ByteString getExpressionBytes() {
                return instance.getExpressionBytes();
            }

            public Builder setExpression(String value) {
                copyOnWrite();
                instance.setExpression(value);
                return this;
            }

            public Builder clearExpression() {
                copyOnWrite();
                instance.clearExpression();
                return this;
            }

            public Builder setExpressionBytes(ByteString value) {
                copyOnWrite();
                instance.setExpressionBytes(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new VerifyExpressionRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"name_", "expression_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<VerifyExpressionRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (VerifyExpressionRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<VerifyExpressionRequest>(DEFAULT_INSTANCE);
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

        public static final VerifyExpressionRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        private static final VerifyExpressionRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new VerifyExpressionRequest();
            GeneratedMessageLite.registerDefaultInstance(VerifyExpressionRequest.class, DEFAULT_INSTANCE);
        }

        public static com.google.protobuf.Parser<VerifyExpressionRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
        private static volatile com.google.protobuf.Parser<VerifyExpressionRequest> PARSER;

    }

    public interface AddVariableRequestOrBuilder extends MessageLiteOrBuilder {
        int getClientID();
        String getName();
        ByteString getNameBytes();
        String getExpression();
        ByteString getExpressionBytes();
    }

    public static final class AddVariableRequest  extends GeneratedMessageLite<AddVariableRequest , AddVariableRequest.Builder> implements AddVariableRequestOrBuilder {

        private AddVariableRequest() {}

        public static final int CLIENTID_FIELD_NUMBER = 1;

        private int clientID_;

        public int getClientID() {
            return clientID_;
        }

        private void setClientID(int value) {
            clientID_ = value;
        }

        private void clearClientID(){
            clientID_ = 0;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_ = "";

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();

            name_ = value;
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }


        public static final int EXPRESSION_FIELD_NUMBER = 3;

        private String expression_ = "";

        public String getExpression() {
            return expression_;
        }

        public ByteString getExpressionBytes() {
            return ByteString.copyFromUtf8(expression_);
        }

        private void setExpression(String value) {
            value.getClass();

            expression_ = value;
        }

        private void clearExpression() {

            expression_ = getDefaultInstance().getExpression();
        }

        private void setExpressionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            expression_ = value.toStringUtf8();
        }


        public static AddVariableRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AddVariableRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AddVariableRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AddVariableRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AddVariableRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AddVariableRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AddVariableRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AddVariableRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AddVariableRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AddVariableRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AddVariableRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AddVariableRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AddVariableRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AddVariableRequest, Builder> implements AddVariableRequestOrBuilder {
            // Construct using fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.AddVariableRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getClientID() {
                return instance.getClientID();
            }

            public Builder setClientID(int value) {
                copyOnWrite();
                instance.setClientID(value);
                return this;
            }

            public Builder clearClientID() {
                copyOnWrite();
                instance.clearClientID();
                return this;
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            public String getExpression() {
                return instance.getExpression();
            }

            public ByteString getExpressionBytes() {
                return instance.getExpressionBytes();
            }

            public Builder setExpression(String value) {
                copyOnWrite();
                instance.setExpression(value);
                return this;
            }

            public Builder clearExpression() {
                copyOnWrite();
                instance.clearExpression();
                return this;
            }

            public Builder setExpressionBytes(ByteString value) {
                copyOnWrite();
                instance.setExpressionBytes(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AddVariableRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"clientID_", "name_", "expression_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<AddVariableRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (AddVariableRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<AddVariableRequest>(DEFAULT_INSTANCE);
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

        public static final AddVariableRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final AddVariableRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new AddVariableRequest();
            GeneratedMessageLite.registerDefaultInstance(AddVariableRequest.class, DEFAULT_INSTANCE);
        }

        public static Parser<AddVariableRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<AddVariableRequest> PARSER;
    }

    public interface EditVariableRequestOrBuilder extends MessageLiteOrBuilder {
        int getClientID();
        String getName();
        ByteString getNameBytes();
        String getExpression();
        ByteString getExpressionBytes();
    }

    public static final class EditVariableRequest  extends GeneratedMessageLite<EditVariableRequest , EditVariableRequest .Builder> implements EditVariableRequestOrBuilder {

        private EditVariableRequest() {}

        public static final int CLIENTID_FIELD_NUMBER = 1;

        private int clientID_;

        public int getClientID() {
            return clientID_;
        }

        private void setClientID(int value) {
            clientID_ = value;
        }

        private void clearClientID(){
            clientID_ = 0;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_ = "";

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();

            name_ = value;
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }


        public static final int EXPRESSION_FIELD_NUMBER = 3;

        private String expression_ = "";

        public String getExpression() {
            return expression_;
        }

        public ByteString getExpressionBytes() {
            return ByteString.copyFromUtf8(expression_);
        }

        private void setExpression(String value) {
            value.getClass();

            expression_ = value;
        }

        private void clearExpression() {

            expression_ = getDefaultInstance().getExpression();
        }

        private void setExpressionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            expression_ = value.toStringUtf8();
        }


        public static EditVariableRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EditVariableRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EditVariableRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EditVariableRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EditVariableRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EditVariableRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EditVariableRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EditVariableRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EditVariableRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EditVariableRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EditVariableRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EditVariableRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EditVariableRequest  prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EditVariableRequest , Builder> implements EditVariableRequestOrBuilder {
            // Construct using fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.EditVariableRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getClientID() {
                return instance.getClientID();
            }

            public Builder setClientID(int value) {
                copyOnWrite();
                instance.setClientID(value);
                return this;
            }

            public  Builder clearClientID() {
                copyOnWrite();
                instance.clearClientID();
                return this;
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            public String getExpression() {
                return instance.getExpression();
            }

            public ByteString getExpressionBytes() {
                return instance.getExpressionBytes();
            }

            public Builder setExpression(String value) {
                copyOnWrite();
                instance.setExpression(value);
                return this;
            }

            public Builder clearExpression() {
                copyOnWrite();
                instance.clearExpression();
                return this;
            }

            public Builder setExpressionBytes(ByteString value) {
                copyOnWrite();
                instance.setExpressionBytes(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EditVariableRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"clientID_", "name_", "expression_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<EditVariableRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (EditVariableRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<EditVariableRequest>(DEFAULT_INSTANCE);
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

        public static final EditVariableRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final EditVariableRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new EditVariableRequest();
            GeneratedMessageLite.registerDefaultInstance(EditVariableRequest.class, DEFAULT_INSTANCE);
        }

        public static Parser<EditVariableRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<EditVariableRequest> PARSER;
    }

    public interface RemoveVariableRequestOrBuilder extends MessageLiteOrBuilder {
        int getClientID();
        String getName();
        ByteString getNameBytes();
    }

    public static final class RemoveVariableRequest  extends GeneratedMessageLite<RemoveVariableRequest , RemoveVariableRequest.Builder> implements RemoveVariableRequestOrBuilder {

        private RemoveVariableRequest() {}

        public static final int CLIENTID_FIELD_NUMBER = 1;

        private int clientID_;

        public int getClientID() {
            return clientID_;
        }

        private void setClientID(int value) {
            clientID_ = value;
        }

        private void clearClientID(){
            clientID_ = 0;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_ = "";

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();

            name_ = value;
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static RemoveVariableRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoveVariableRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoveVariableRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoveVariableRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoveVariableRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RemoveVariableRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RemoveVariableRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoveVariableRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoveVariableRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoveVariableRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RemoveVariableRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RemoveVariableRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RemoveVariableRequest  prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RemoveVariableRequest , Builder> implements RemoveVariableRequestOrBuilder {
            // Construct using fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.RemoveVariableRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getClientID() {
                return instance.getClientID();
            }

            public Builder setClientID(int value) {
                copyOnWrite();
                instance.setClientID(value);
                return this;
            }

            public  Builder clearClientID() {
                copyOnWrite();
                instance.clearClientID();
                return this;
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RemoveVariableRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"clientID_", "name_"};
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<RemoveVariableRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoveVariableRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<RemoveVariableRequest>(DEFAULT_INSTANCE);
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

        public static final RemoveVariableRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final RemoveVariableRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RemoveVariableRequest();
            GeneratedMessageLite.registerDefaultInstance(RemoveVariableRequest.class, DEFAULT_INSTANCE);
        }

        public static Parser<RemoveVariableRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<RemoveVariableRequest> PARSER;
    }

    public interface GetVariableValueRequestOrBuilder extends MessageLiteOrBuilder {
        String getName();
        ByteString getNameBytes();
    }

    public static final class GetVariableValueRequest  extends GeneratedMessageLite<GetVariableValueRequest , GetVariableValueRequest.Builder> implements GetVariableValueRequestOrBuilder {

        private GetVariableValueRequest() {}

        public static final int NAME_FIELD_NUMBER = 1;
        private String name_ = "";

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();

            name_ = value;
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static GetVariableValueRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetVariableValueRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetVariableValueRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetVariableValueRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetVariableValueRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetVariableValueRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetVariableValueRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetVariableValueRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetVariableValueRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetVariableValueRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetVariableValueRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetVariableValueRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetVariableValueRequest  prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GetVariableValueRequest , Builder> implements GetVariableValueRequestOrBuilder {
            // Construct using fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.GetVariableValueRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetVariableValueRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"name_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GetVariableValueRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetVariableValueRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<GetVariableValueRequest>(DEFAULT_INSTANCE);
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

        public static final GetVariableValueRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final GetVariableValueRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GetVariableValueRequest();
            GeneratedMessageLite.registerDefaultInstance(GetVariableValueRequest.class, DEFAULT_INSTANCE);
        }

        public static Parser<GetVariableValueRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<GetVariableValueRequest> PARSER;

    }

    public interface GetVariablesXMLContentRequestOrBuilder extends MessageLiteOrBuilder {}

    public static final class GetVariablesXMLContentRequest  extends GeneratedMessageLite<GetVariablesXMLContentRequest , GetVariablesXMLContentRequest.Builder> implements GetVariablesXMLContentRequestOrBuilder {

        private GetVariablesXMLContentRequest() {}

        public static GetVariablesXMLContentRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetVariablesXMLContentRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetVariablesXMLContentRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetVariablesXMLContentRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetVariablesXMLContentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetVariablesXMLContentRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetVariablesXMLContentRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetVariablesXMLContentRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetVariablesXMLContentRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetVariablesXMLContentRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetVariablesXMLContentRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetVariablesXMLContentRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetVariablesXMLContentRequest  prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GetVariablesXMLContentRequest , Builder> implements GetVariablesXMLContentRequestOrBuilder {
            // Construct using fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.GetVariablesXMLContentRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetVariablesXMLContentRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    String info = "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, null);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GetVariablesXMLContentRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetVariablesXMLContentRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<GetVariablesXMLContentRequest>(DEFAULT_INSTANCE);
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

        public static final GetVariablesXMLContentRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final GetVariablesXMLContentRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GetVariablesXMLContentRequest();
            GeneratedMessageLite.registerDefaultInstance(GetVariablesXMLContentRequest.class, DEFAULT_INSTANCE);
        }

        public static Parser<GetVariablesXMLContentRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<GetVariablesXMLContentRequest> PARSER;
    }

    public interface GetUsableVariableListRequestOrBuilder extends MessageLiteOrBuilder {
        String getName();
        ByteString getNameBytes();
    }

    public static final class GetUsableVariableListRequest  extends GeneratedMessageLite<GetUsableVariableListRequest, GetUsableVariableListRequest.Builder> implements GetUsableVariableListRequestOrBuilder {

        private GetUsableVariableListRequest() {}

        public static final int NAME_FIELD_NUMBER = 1;
        private String name_ = "";

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            value.getClass();

            name_ = value;
        }

        private void clearName() {

            name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        public static GetUsableVariableListRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetUsableVariableListRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetUsableVariableListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetUsableVariableListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetUsableVariableListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetUsableVariableListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GetUsableVariableListRequest parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetUsableVariableListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetUsableVariableListRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GetUsableVariableListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetUsableVariableListRequest parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetUsableVariableListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GetUsableVariableListRequest  prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GetUsableVariableListRequest , Builder> implements GetUsableVariableListRequestOrBuilder {
            // Construct using fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.GetUsableVariableListRequest.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetUsableVariableListRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"name_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GetUsableVariableListRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetUsableVariableListRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<GetUsableVariableListRequest>(DEFAULT_INSTANCE);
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

        public static final GetUsableVariableListRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final GetUsableVariableListRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GetUsableVariableListRequest();
            GeneratedMessageLite.registerDefaultInstance(GetUsableVariableListRequest.class, DEFAULT_INSTANCE);
        }

        public static Parser<GetUsableVariableListRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static volatile Parser<GetUsableVariableListRequest> PARSER;
    }

    public interface MessageOrBuilder extends MessageLiteOrBuilder {
        int getTypeValue();
        Message.Type getType();
    }

    public static final class Message extends GeneratedMessageLite<Message, Message.Builder> implements MessageOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;

        private Message() {}

        private int type_;

        public int getTypeValue() {
            return type_;
        }

        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        private void setType(Type value) {
            type_ = value.getNumber();
        }

        private void clearType() {
            type_ = 0;
        }

        public static Message parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Message parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Message parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Message parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Message parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Message.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Message.Builder newBuilder(Message prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Message, Message.Builder> implements MessageOrBuilder {
            // Construct using fr.telnezo.ics.nomadserver.variable.VariableManagerRequest.Message.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            public Message.Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            public Type getType() {
                return instance.getType();
            }

            public Message.Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Message.Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
        }

        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Message();
                }
                case NEW_BUILDER: {
                    return new Message.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"type_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Message> parser = PARSER;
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

        public static final Message getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Message DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Message();
            GeneratedMessageLite.registerDefaultInstance(Message.class, DEFAULT_INSTANCE);
        }

        public enum Type implements Internal.EnumLite {
            /**
             * <code>VerifyExpression = 0;</code>
             */
            VerifyExpression(0),
            /**
             * <code>AddVariable = 1;</code>
             */
            AddVariable(1),
            /**
             * <code>EditVariable = 2;</code>
             */
            EditVariable(2),
            /**
             * <code>RemoveVariable = 3;</code>
             */
            RemoveVariable(3),
            /**
             * <code>GetVariableValue = 4;</code>
             */
            GetVariableValue(4),
            /**
             * <code>GetVariablesXMLContent = 5;</code>
             */
            GetVariablesXMLContent(5),

            /**
             * <code>GetUsableVariableList = 6;</code>
             */
            GetUsableVariableList(6),

            UNRECOGNIZED(-1),
            ;

            /**
             * <code>VerifyExpression = 0;</code>
             */
            public static final int VerifyExpression_VALUE = 0;
            /**
             * <code>AddVariable = 1;</code>
             */
            public static final int AddVariable_VALUE = 1;
            /**
             * <code>EditVariable = 2;</code>
             */
            public static final int EditVariable_VALUE = 2;
            /**
             * <code>RemoveVariable = 3;</code>
             */
            public static final int RemoveVariable_VALUE = 3;
            /**
             * <code>GetVariableValue = 4;</code>
             */
            public static final int GetVariableValue_VALUE = 4;
            /**
             * <code>GetVariablesXMLContent = 5;</code>
             */
            public static final int GetVariablesXMLContent_VALUE = 5;
            /**
             * <code>GetUsableVariableList = 6;</code>
             */
            public static final int GetUsableVariableList_VALUE = 6;


            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            public static Type forNumber(int value) {
                switch (value) {
                    case 0: return VerifyExpression;
                    case 1: return AddVariable;
                    case 2: return EditVariable;
                    case 3: return RemoveVariable;
                    case 4: return GetVariableValue;
                    case 5: return GetVariablesXMLContent;
                    case 6: return GetUsableVariableList;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<Type>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    Type> internalValueMap =
                    new Internal.EnumLiteMap<Type>() {
                        public Type findValueByNumber(int number) {
                            return Type.forNumber(number);
                        }
                    };

            public static Internal.EnumVerifier
            internalGetVerifier() {
                return TypeVerifier.INSTANCE;
            }

            private static final class TypeVerifier implements
                    Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE =
                        new TypeVerifier();
                @Override
                public boolean isInRange(int number) {
                    return Type.forNumber(number) != null;
                }
            };

            private final int value;

            private Type(int value) {
                this.value = value;
            }
        }

        private static volatile com.google.protobuf.Parser<Message> PARSER;
        public static com.google.protobuf.Parser<Message> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
