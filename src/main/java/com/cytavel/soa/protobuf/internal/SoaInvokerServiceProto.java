/*
 * Builds the protobuf file descriptor for the SOA invoker schema once, when the class loads, from
 * a serialized descriptor embedded in the static initializer. It then pulls out the descriptors
 * and reflection accessor tables for four message types, which message classes in this package
 * read through the package-private fields. Every static field is set inside that one block, so the
 * first access to any of them triggers the whole setup. No extensions are registered.
 */
package com.cytavel.soa.protobuf.internal;

public final class SoaInvokerServiceProto {
  private SoaInvokerServiceProto() {}
  /**
   * The body is empty: this schema declares no extensions, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Casts to the lite type so both overloads end up in the same empty registration.
   */
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
            (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Package-private so message classes in this package can share one descriptor without going
   * through getDescriptor().
   */
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_SoaInvokerRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_SoaInvokerRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_SoaInvokerResponse_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_SoaInvokerResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_SoaHealthCheckRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_SoaHealthCheckRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
          internal_static_SoaHealthCheckResponse_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_SoaHealthCheckResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback below, not directly in the
   * initializer.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
          descriptor;
  static {
    // The serialized descriptor is split into concatenated chunks, and the library parses it as a
    // single descriptor.
    String[] descriptorData = {
            "\n\020soa_invoke.proto\"e\n\021SoaInvokerRequest\022" +
                    "\r\n\005reqId\030\001 \001(\t\022\r\n\005rpcId\030\002 \001(\t\022\r\n\005iface\030" +
                    "\003 \001(\t\022\016\n\006method\030\004 \001(\t\022\023\n\013requestJson\030\005 \001(" +
                    "\t\"C\n\022SoaInvokerResponse\022\014\n\004code\030\001 \001(\005\022\013\n" +
                    "\003msg\030\002 \001(\t\022\022\n\nresultJson\030\003 \001(\t\"%\n\025SoaHeal" +
                    "thCheckRequest\022\014\n\004info\030\001 \001(\t\"(\n\026SoaHealth" +
                    "CheckResponse\022\016\n\006result\030\001 \001(\t2\272\001\n\021SoaInv" +
                    "okerService\0221\n\004call\022\022.SoaInvokerRequest\032\023" +
                    ".SoaInvokerResponse\"\000\0229\n\004ping\022\026.SoaHealth" +
                    "CheckRequest\032\027.SoaHealthCheckResponse\"\000\0227" +
                    "\n\006stream\022\022.SoaInvokerRequest\032\023.SoaInvoker" +
                    "Response\"\000(\0010\001B@\n!com.cytavel.soa.proto" +
                    "buf.internalB\026SoaInvokerServiceProtoP\001\210\001\001" +
                    "b\006proto3"
    };
    // The callback receives the parsed root descriptor and stores it; returning null tells the
    // library not to re-parse with an extension registry.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
              public com.google.protobuf.ExtensionRegistry assignDescriptors(
                      com.google.protobuf.Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // The empty array means the schema depends on no other descriptor files. This call must run
    // before the getDescriptor() calls below, or they would see a null descriptor.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new com.google.protobuf.Descriptors.FileDescriptor[] {
      },assigner);
    // Message types are fetched by their position in the schema, so indexes 0 to 3 rely on the
    // declaration order.
    internal_static_SoaInvokerRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The names are capitalized field names used to find accessors such as getReqId. They must
    // follow the schema's field order.
    internal_static_SoaInvokerRequest_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_SoaInvokerRequest_descriptor,
            new String[] { "ReqId", "RpcId", "Iface", "Method", "RequestJson", });
    // Index 1 is the invoker response.
    internal_static_SoaInvokerResponse_descriptor =
            getDescriptor().getMessageTypes().get(1);
    internal_static_SoaInvokerResponse_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_SoaInvokerResponse_descriptor,
            new String[] { "Code", "Msg", "ResultJson", });
    // Index 2 is the health check request, whose only field is Info.
    internal_static_SoaHealthCheckRequest_descriptor =
            getDescriptor().getMessageTypes().get(2);
    internal_static_SoaHealthCheckRequest_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_SoaHealthCheckRequest_descriptor,
            new String[] { "Info", });
    // Index 3 is the health check response, whose only field is Result.
    internal_static_SoaHealthCheckResponse_descriptor =
            getDescriptor().getMessageTypes().get(3);
    internal_static_SoaHealthCheckResponse_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_SoaHealthCheckResponse_descriptor,
            new String[] { "Result", });
  }
}
