/*
 * Plain data object for one interaction photo log, holding an id, eight string fields and an int
 * update flag. Each field is reachable both directly as a public field and through a getter and
 * setter. DaoSession uses this class as the key for the InteractPhotoLogEntityDao it registers.
 */
package com.talrodor.anquandaogang.dao;

public class InteractPhotoLogEntity {
    public Long id;
    public String ClassStuId;              //用户id
    public String StuHourDetailId;         //学时统计详细编号主键id
    public String Serialno;                //问题id(群号+"_"+问题id)文件关联问题
    public String PhotoPoint;              //课程播放的时间点
    public String InteractPhotoPath;       //问题文件路径
    public String PhotoName;               //问题文件名
    public String PhotoTime;               //拍照的时间
    public String online;                  //是否已上传
    /**
     * This is a primitive int, so unlike the other fields it cannot be null, and it is 0 after the
     * no-argument constructor.
     */
    public int updateStatus;           //增量标识


    /**
     * The parameters are lower camel case while most fields start with a capital, so the plain
     * assignments below reach the fields without this.
     */
    public InteractPhotoLogEntity(Long id, String classStuId, String stuHourDetailId, String serialno, String photoPoint, String interactPhotoPath, String photoName, String photoTime, String online, int updateStatus) {
        this.id = id;
        ClassStuId = classStuId;
        StuHourDetailId = stuHourDetailId;
        Serialno = serialno;
        PhotoPoint = photoPoint;
        InteractPhotoPath = interactPhotoPath;
        PhotoName = photoName;
        PhotoTime = photoTime;
        this.online = online;
        this.updateStatus = updateStatus;
    }

    /**
     * Leaves every reference field null and updateStatus at 0, so fields can then be set one by
     * one.
     */
    public InteractPhotoLogEntity() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassStuId() {
        return ClassStuId;
    }

    public void setClassStuId(String classStuId) {
        ClassStuId = classStuId;
    }

    public String getStuHourDetailId() {
        return StuHourDetailId;
    }

    public void setStuHourDetailId(String stuHourDetailId) {
        StuHourDetailId = stuHourDetailId;
    }

    public String getSerialno() {
        return Serialno;
    }

    public void setSerialno(String serialno) {
        Serialno = serialno;
    }

    public String getPhotoPoint() {
        return PhotoPoint;
    }

    public void setPhotoPoint(String photoPoint) {
        PhotoPoint = photoPoint;
    }

    public String getInteractPhotoPath() {
        return InteractPhotoPath;
    }

    public void setInteractPhotoPath(String interactPhotoPath) {
        InteractPhotoPath = interactPhotoPath;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }

    public String getPhotoTime() {
        return PhotoTime;
    }

    public void setPhotoTime(String photoTime) {
        PhotoTime = photoTime;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }
}
