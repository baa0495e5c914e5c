/*
 * Checks the generated protobuf descriptor and message classes. The first test checks the message
 * order, the service's method names, and that stream is declared streaming in both directions. The
 * second fills every field of each message through reflection, round-trips it through bytes, and
 * compares the result field by field.
 */
package com.cytavel.soa.protobuf.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Message;
import java.util.List;
import org.junit.Test;

public class SoaInvokerServiceProtoTest {

  @Test
  public void descriptorHoldsMessagesInOrderAndService() {
    FileDescriptor file = SoaInvokerServiceProto.getDescriptor();
    assertEquals(List.of("SoaInvokerRequest", "SoaInvokerResponse", "SoaHealthCheckRequest",
        "SoaHealthCheckResponse"), file.getMessageTypes().stream().map(Descriptor::getName).toList());
    List<MethodDescriptor> methods = file.findServiceByName("SoaInvokerService").getMethods();
    assertEquals(List.of("call", "ping", "stream"),
        methods.stream().map(MethodDescriptor::getName).toList());
    assertTrue(methods.get(2).isClientStreaming() && methods.get(2).isServerStreaming());
  }

  @Test
  public void eachMessageRoundTripsThroughItsReflectionTable() throws Exception {
    for (Message prototype : new Message[] {SoaInvokerRequest.getDefaultInstance(),
        SoaInvokerResponse.getDefaultInstance(), SoaHealthCheckRequest.getDefaultInstance(),
        SoaHealthCheckResponse.getDefaultInstance()}) {
      // Fields are set by descriptor, so any field the message declares is covered without naming
      // it.
      Message.Builder builder = prototype.newBuilderForType();
      List<FieldDescriptor> fields = prototype.getDescriptorForType().getFields();
      for (FieldDescriptor field : fields) {
        // valueFor returns a String for each non-INT field, and setField accepts that only for a
        // string-typed field.
        builder.setField(field, valueFor(field));
      }
      Message sent = builder.build();
      Message parsed = prototype.getParserForType().parseFrom(sent.toByteArray());
      // Message equality checks the whole round trip, and the loop below ties each field to its
      // own expected value.
      assertEquals(sent, parsed);
      for (FieldDescriptor field : fields) {
        assertEquals(valueFor(field), parsed.getField(field));
      }
    }
  }

  /**
   * For example, an INT field numbered 2 yields 42, and a field named info numbered 1 yields
   * "info-1", so each value differs from the field's default.
   */
  private static Object valueFor(FieldDescriptor field) {
    return field.getJavaType() == FieldDescriptor.JavaType.INT
        ? (Object) (field.getNumber() + 40) : field.getName() + "-" + field.getNumber();
  }
}
