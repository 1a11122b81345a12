/*
 * Answers the service name and the protobuf file descriptor that the AvmMobile method descriptors
 * point to as their schema.
 */
package messages;

import com.google.protobuf.Descriptors;

/**
 * Schema descriptor of the v1.AvmMobile methods (MethodDescriptor.setSchemaDescriptor): the file
 * descriptor of the messages the methods carry.
 */
public class AvmMobileMethodDescriptorSupplier {
    public Descriptors.FileDescriptor getFileDescriptor() {
        // Delegates to RecordProto, so every method shares that one file descriptor.
        return RecordProto.getDescriptor();
    }

    public String getServiceName() {
        return AvmMobileGrpc.SERVICE_NAME;
    }
}
