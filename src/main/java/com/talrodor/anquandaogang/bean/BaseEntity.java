/*
 * Generic response envelope that pairs a payload of type T with a message and an int status;
 * toString labels message as "msg".
 */
package com.talrodor.anquandaogang.bean;

public class BaseEntity<T> {
    public T data;
    public String message;
    public int status;

    @Override
    public String toString() {
        return "BaseEntity{" +
                "status=" + status +
                ", data=" + data +
                ", msg='" + message + '\'' +
                '}';
    }
}
