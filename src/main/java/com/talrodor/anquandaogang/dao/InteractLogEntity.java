/*
 * Plain holder for one interaction log row: an id plus three string identifiers, read and written
 * by InteractLogEntityDao through the getters and setters.
 */
package com.talrodor.anquandaogang.dao;

public class InteractLogEntity {
    /**
     * Stays null until an insert through InteractLogEntityDao sets it to the new row id.
     */
    public Long id ;
    public String coursewareId;                //课件编号
    public String stuHourDetailId;             //学时统计详细编号主键id
    public String quesId;                      //问题id

    /**
     * Argument order matches the column order that InteractLogEntityDao.readEntity reads.
     */
    public InteractLogEntity(Long id, String coursewareId, String stuHourDetailId, String quesId) {
        this.id = id;
        this.coursewareId = coursewareId;
        this.stuHourDetailId = stuHourDetailId;
        this.quesId = quesId;
    }

    public InteractLogEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCoursewareId() {
        return this.coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public String getStuHourDetailId() {
        return this.stuHourDetailId;
    }

    public void setStuHourDetailId(String stuHourDetailId) {
        this.stuHourDetailId = stuHourDetailId;
    }

    public String getQuesId() {
        return this.quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }
}
