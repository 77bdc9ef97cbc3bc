/*
 * Sends an HTTP request over the current exchange and reads its response: request headers, then
 * the body when the method permits one, then the response headers, skipping informational
 * responses, and finally a response body stream. Expect: 100-continue can produce a response
 * before any body is sent, and a recoverable write failure is held back so the server's response
 * can still be read. Failures leave the method unchecked through the helper at the end.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.net.ProtocolException;

public final class RetryFollowUpInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            RealChain realChain = (RealChain) chain;
            CallExchange callExchange = realChain.exchange;
            Intrinsics.checkNotNull(callExchange);
            CallHandle callHandle = callExchange.callHandle;
            EventListener eventListener = callExchange.eventListener;
            ExchangeCodec exchangeCodec = callExchange.codec;
            RouteOptions routeOptions = callExchange.options;
            HttpRequest httpRequest = realChain.request;
            // Taken before the headers are written and later stored as the request's send time.
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Stays true until response headers have been read by the 100-continue path or the
            // main read.
            boolean invokeStartEvent = true;
            Response.Builder newStream = null;
            IOException exc = null;
            try {
                try {
                    callHandle.getClass();
                    Intrinsics.checkNotNullParameter(eventListener, "call");
                    exchangeCodec.writeRequestHeaders(httpRequest);
                } catch (IOException e) {
                    callHandle.getClass();
                    Intrinsics.checkNotNullParameter(eventListener, "call");
                    callExchange.trackFailure(e);
                    throw e;
                }
                boolean zPermitsRequestBody = AlertIconMapper.permitsRequestBody(httpRequest.method);
                RequestBody requestBody = httpRequest.body;
                if (zPermitsRequestBody && requestBody != null) {
                    // With Expect: 100-continue the headers are flushed and a response read early;
                    // a non-null builder means the server answered without 100, so the body is not
                    // sent.
                    if ("100-continue".equalsIgnoreCase(httpRequest.headers.get("Expect"))) {
                        try {
                            exchangeCodec.flushRequest();
                        } catch (IOException e) {
                            callHandle.getClass();
                            Intrinsics.checkNotNullParameter(eventListener, "call");
                            callExchange.trackFailure(e);
                            throw e;
                        }
                        newStream = callExchange.newStream(true);
                        callHandle.getClass();
                        Intrinsics.checkNotNullParameter(eventListener, "call");
                        invokeStartEvent = false;
                    }
                    // A null builder means no early answer arrived (or no Expect header), so the
                    // body is written now.
                    if (newStream == null) {
                        if (!requestBody.isDuplex()) {
                            // A non-duplex body is written in full and its sink closed, which ends
                            // the request body.
                            BufferedSink bufferedSinkWrapTransport = DataStores.wrapTransport(callExchange.createRequestBody(httpRequest, false));
                            requestBody.writeTo(bufferedSinkWrapTransport);
                            bufferedSinkWrapTransport.close();
                        } else {
                            try {
                                exchangeCodec.flushRequest();
                            } catch (IOException e) {
                                callHandle.getClass();
                                Intrinsics.checkNotNullParameter(eventListener, "call");
                                callExchange.trackFailure(e);
                                throw e;
                            }
                            // A duplex body's sink is left open so the body can keep streaming
                            // while the response is read.
                            requestBody.writeTo(DataStores.wrapTransport(callExchange.createRequestBody(httpRequest, true)));
                        }
                    } else {
                        eventListener.messageDone(callExchange, true, false, (IOException) null);
                        // When the server answered before the body was sent and the options have
                        // no route, the connection is kept from taking new exchanges.
                        if (!(routeOptions.route != null)) {
                            exchangeCodec.connection().noNewExchanges();
                        }
                    }
                } else {
                    eventListener.messageDone(callExchange, true, false, (IOException) null);
                }
                // Duplex requests are not finished here, since their body may still be writing.
                if (requestBody == null || !requestBody.isDuplex()) {
                    try {
                        exchangeCodec.finishRequest();
                    } catch (IOException e) {
                        callExchange.trackFailure(e);
                        throw e;
                    }
                }
            } catch (IOException e5) {
                // Route failures and failures on an exchange that is not recoverable end the call
                // at once; any other write failure is saved so the server's response can still be
                // read.
                if (e5 instanceof RouteException) {
                    throw e5;
                }
                if (!callExchange.recoverable) {
                    throw e5;
                }
                exc = e5;
            }
            try {
                // Response headers are read here only if the 100-continue path did not read them
                // already.
                if (newStream == null) {
                    newStream = callExchange.newStream(false);
                    Intrinsics.checkNotNull(newStream);
                    if (invokeStartEvent) {
                        callHandle.getClass();
                        Intrinsics.checkNotNullParameter(eventListener, "call");
                        invokeStartEvent = false;
                    }
                }
                // The builder gets the request, protocol and both timestamps before build, so
                // every response carries its send and receive times.
                newStream.request = httpRequest;
                newStream.protocol = routeOptions.protocol;
                newStream.sentRequestAtMillis = jCurrentTimeMillis;
                newStream.receivedResponseAtMillis = System.currentTimeMillis();
                Response responseBuild = newStream.build();
                int i = responseBuild.code;
                // Informational codes 100 and 102 to 199 are skipped by reading the next headers
                // once; 101 is returned as a final response.
                if (i == 100 || (102 <= i && i < 200)) {
                    Response.Builder builderNewStream = callExchange.newStream(false);
                    Intrinsics.checkNotNull(builderNewStream);
                    if (invokeStartEvent) {
                        callHandle.getClass();
                        Intrinsics.checkNotNullParameter(eventListener, "call");
                    }
                    builderNewStream.request = httpRequest;
                    builderNewStream.protocol = routeOptions.protocol;
                    builderNewStream.sentRequestAtMillis = jCurrentTimeMillis;
                    builderNewStream.receivedResponseAtMillis = System.currentTimeMillis();
                    responseBuild = builderNewStream.build();
                    i = responseBuild.code;
                }
                callHandle.getClass();
                Intrinsics.checkNotNullParameter(eventListener, "call");
                Response.Builder builderNewBuilder = responseBuild.newBuilder();
                builderNewBuilder.body = callExchange.openResponseBody(responseBuild);
                Response responseBuild2 = builderNewBuilder.build();
                // Connection: close on either the request or the response keeps the connection
                // from taking new exchanges.
                if ("close".equalsIgnoreCase(responseBuild2.request.headers.get("Connection")) || "close".equalsIgnoreCase(Response.header(responseBuild2, "Connection"))) {
                    exchangeCodec.connection().noNewExchanges();
                }
                if (i != 204 && i != 205) {
                    return responseBuild2;
                }
                ResponseBody responseBody = responseBuild2.body;
                long contentLength = responseBody != null ? responseBody.contentLength() : -1L;
                // A 204 or 205 is returned only with a missing or zero body length; for example, a
                // 204 with length 10 throws "HTTP 204 had non-zero Content-Length: 10".
                if (contentLength <= 0) {
                    return responseBuild2;
                }
                StringBuilder sb = new StringBuilder("HTTP ");
                sb.append(i);
                sb.append(" had non-zero Content-Length: ");
                Long l = responseBody != null ? Long.valueOf(responseBody.contentLength()) : null;
                sb.append(l);
                throw new ProtocolException(sb.toString());
            } catch (IOException iOException) {
                // If a write failure was saved, it is the one thrown, with the read failure
                // attached as suppressed.
                if (exc != null) {
                    DataStores.addSuppressedSafe(exc, iOException);
                    throw exc;
                }
                throw iOException;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions included, even though intercept
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on intercept.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
