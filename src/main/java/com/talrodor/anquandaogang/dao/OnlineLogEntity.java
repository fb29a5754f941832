/*
 * Holds only a nullable Long id, set through either constructor or the setter.
 */
package com.talrodor.anquandaogang.dao;

/**
 * Row holder for ONLINE_LOG_ENTITY.
 */
public class OnlineLogEntity {
    public Long id;

    public OnlineLogEntity(Long id) {
        this.id = id;
    }

    public OnlineLogEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
