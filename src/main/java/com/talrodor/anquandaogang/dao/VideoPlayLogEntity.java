/*
 * Holds only a nullable Long id, which either constructor or the setter can assign.
 */
package com.talrodor.anquandaogang.dao;

/**
 * Row holder for VIDEO_PLAY_LOG_ENTITY.
 */
public class VideoPlayLogEntity {
    public Long id;

    public VideoPlayLogEntity(Long id) {
        this.id = id;
    }

    public VideoPlayLogEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
