/*
 * Holds only a nullable Long id, which either constructor or the setter can assign.
 */
package com.talrodor.anquandaogang.dao;

/**
 * Row holder for VIDEO_DOWNLOAD_ENTITY.
 */
public class VideoDownloadEntity {
    public Long id;

    public VideoDownloadEntity(Long id) {
        this.id = id;
    }

    public VideoDownloadEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
