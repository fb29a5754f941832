/*
 * Unchecked exception that wraps a cause with an int code; the String constructor wraps the
 * message in a new Throwable and leaves code at 0.
 */
package com.talrodor.anquandaogang.base.retroft;

public class ApiException extends RuntimeException {
    private int code;

    public ApiException(Throwable throwable,int code) {
        super(throwable);
        this.code=code;
    }
    public ApiException(String msg){
        super(new Throwable(msg));

    }
}
