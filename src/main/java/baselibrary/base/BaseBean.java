/*
 * Gson maps each server reply into this envelope: a status code, a message, and a payload typed by
 * the caller.
 */
package baselibrary.base;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope of the Model requests: {"status":20000,"message":"","data":...}.
 */
public class BaseBean<T> {
    /**
     * Gson fills this from either a "status" or a "code" key, whichever the JSON carries.
     */
    @SerializedName(value = "status", alternate = {"code"})
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
