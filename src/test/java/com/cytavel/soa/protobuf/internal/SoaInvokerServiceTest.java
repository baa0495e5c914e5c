/*
 * Checks that the asynchronous stub reaches the matching method of a reflective service. The
 * channel lambda forwards each call straight to Service.callMethod, with no serialization. Each
 * method records its request and answers through the callback, so both lists must match the call
 * order.
 */
package com.cytavel.soa.protobuf.internal;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Message;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.google.protobuf.Service;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SoaInvokerServiceTest {

  @Test
  public void stubCallsReachTheMatchingMethodAndGetItsResponse() {
    SoaInvokerResponse called = SoaInvokerResponse.newBuilder().setMsg("call").build();
    SoaHealthCheckResponse pinged = SoaHealthCheckResponse.newBuilder().setResult("ping").build();
    SoaInvokerResponse streamed = SoaInvokerResponse.newBuilder().setMsg("stream").build();
    List<Message> seen = new ArrayList<>();
    // Each handler appends its request to seen and answers at once with its own fixed response.
    Service service = SoaInvokerService.newReflectiveService(new SoaInvokerService.Interface() {
      public void call(RpcController controller, SoaInvokerRequest request,
          RpcCallback<SoaInvokerResponse> done) {
        seen.add(request);
        done.run(called);
      }

      public void ping(RpcController controller, SoaHealthCheckRequest request,
          RpcCallback<SoaHealthCheckResponse> done) {
        seen.add(request);
        done.run(pinged);
      }

      public void stream(RpcController controller, SoaInvokerRequest request,
          RpcCallback<SoaInvokerResponse> done) {
        seen.add(request);
        done.run(streamed);
      }
    });
    // The prototype is unused here, because the service already returns typed response objects.
    SoaInvokerService.Stub stub = SoaInvokerService.newStub(
        (method, controller, request, prototype, done) ->
            service.callMethod(method, controller, request, done));
    // The same request goes to call and to stream, so it appears twice in seen.
    SoaInvokerRequest request = SoaInvokerRequest.newBuilder().setReqId("1").setMethod("m").build();
    SoaHealthCheckRequest health = SoaHealthCheckRequest.newBuilder().setInfo("svc").build();
    List<Message> answers = new ArrayList<>();
    // The callbacks run synchronously inside callMethod, so answers is complete before the asserts
    // and no waiting is needed.
    stub.call(null, request, answers::add);
    stub.ping(null, health, answers::add);
    stub.stream(null, request, answers::add);
    assertEquals(List.of(request, health, request), seen);
    // The distinct msg and result values show which method produced each answer.
    assertEquals(List.of(called, pinged, streamed), answers);
  }
}
