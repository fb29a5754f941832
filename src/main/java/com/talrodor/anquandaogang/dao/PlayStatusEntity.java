/*
 * Holds only a nullable Long id, which either constructor or the setter can assign.
 */
package com.talrodor.anquandaogang.dao;

/**
 * Row holder for PLAY_STATUS_ENTITY.
 */
public class PlayStatusEntity {
    public Long id;

    public PlayStatusEntity(Long id) {
        this.id = id;
    }

    public PlayStatusEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
