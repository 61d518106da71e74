// Stand-in for the app's backend (test code): a failed call, answered as {"code": code, "msg": msg}.
package com.obleren.wisdom.stub.server;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    static ApiError expired() {
        return new ApiError(1001, "登录已过期");
    }
}
