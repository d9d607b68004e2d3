// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): receives the result or the error of a service call.
package com.rensafen.service;

public interface Responder<T> {
    void resultHandler(T result);

    void errHandler(int errCode, String errMessage);
}
