/*
 * Runs the invoker's call and ping methods end to end in one process. main builds a blocking stub
 * over a channel lambda wrapping a reflective service around EchoService. Each request is
 * serialized and parsed on the way in, and the response on the way out, so every message crosses a
 * byte boundary. Calls run in argument order, and the ping comes last.
 */
package com.cytavel.soa.protobuf.internal;

import com.google.protobuf.BlockingRpcChannel;
import com.google.protobuf.BlockingService;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RpcController;
import com.google.protobuf.ServiceException;

/**
 * Sends one SoaInvokerRequest per JSON argument with call, then one ping, through the blocking
 * stub, over a channel that carries the messages as bytes to a service that echoes them.
 */
public final class SoaInvokerExample {

  public static void main(String[] args) throws ServiceException {
    // IFACE, METHOD and at least one JSON payload are required; fewer arguments exit with status
    // 2.
    if (args.length < 3) {
      System.err.println("usage: SoaInvokerExample IFACE METHOD JSON [JSON...]");
      System.exit(2);
    }
    SoaInvokerService.BlockingInterface stub = SoaInvokerService.newBlockingStub(
        overBytes(SoaInvokerService.newReflectiveBlockingService(new EchoService())));
    // Payloads start at index 2, and the reqId is i-1: for args I M a b, payload a gets reqId "1"
    // and b gets "2".
    for (int i = 2; i < args.length; i++) {
      SoaInvokerRequest request = SoaInvokerRequest.newBuilder().setReqId(String.valueOf(i - 1))
          .setIface(args[0]).setMethod(args[1]).setRequestJson(args[i]).build();
      System.out.print("request:\n" + request + "response:\n" + stub.call(null, request));
    }
    System.out.print("ping:\n"
        + stub.ping(null, SoaHealthCheckRequest.newBuilder().setInfo(args[0]).build()));
  }

  /** Hands each call to the service as bytes and parses its answer, as a transport would. */
  private static BlockingRpcChannel overBytes(BlockingService service) {
    return (method, controller, request, responsePrototype) -> {
      try {
        // Parsing with the service's own request prototype for this method hands the service a
        // message of its declared type, rebuilt only from bytes.
        Message received =
            service.getRequestPrototype(method).getParserForType().parseFrom(request.toByteArray());
        byte[] answer = service.callBlockingMethod(method, controller, received).toByteArray();
        // The stub's response prototype rebuilds the answer; a parse failure on either side
        // becomes the ServiceException that main declares.
        return responsePrototype.getParserForType().parseFrom(answer);
      } catch (InvalidProtocolBufferException e) {
        throw new ServiceException(e);
      }
    };
  }

  private static final class EchoService implements SoaInvokerService.BlockingInterface {
    @Override
    public SoaInvokerResponse call(RpcController controller, SoaInvokerRequest request) {
      // The response always reports code 0 and msg "ok", and echoes request_json back as
      // result_json.
      return SoaInvokerResponse.newBuilder().setCode(0).setMsg("ok")
          .setResultJson(request.getRequestJson()).build();
    }

    @Override
    public SoaHealthCheckResponse ping(RpcController controller, SoaHealthCheckRequest request) {
      return SoaHealthCheckResponse.newBuilder().setResult(request.getInfo()).build();
    }

    @Override
    public SoaInvokerResponse stream(RpcController controller, SoaInvokerRequest request) {
      // stream answers exactly as call does, with one echoed response.
      return call(controller, request);
    }
  }
}
