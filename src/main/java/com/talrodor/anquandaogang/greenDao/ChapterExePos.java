/*
 * Holds one ChapterExePos row: a Long id, the String values ClassStuId and ChapterId, and an
 * Integer Pos. Each is a public field and can also be reached through plain getters and setters.
 * Because the types are boxed, every value may be null. The no-argument constructor leaves all
 * four null, and the four-argument one sets them in field order.
 */
package com.talrodor.anquandaogang.greenDao;

/**
 * Row holder for CHAPTER_EXE_POS.
 */
public class ChapterExePos {
    public Long id;
    public String ClassStuId;
    public String ChapterId;
    public Integer Pos;

    public ChapterExePos(Long id, String ClassStuId, String ChapterId, Integer Pos) {
        this.id = id;
        this.ClassStuId = ClassStuId;
        this.ChapterId = ChapterId;
        this.Pos = Pos;
    }

    public ChapterExePos() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassStuId() {
        return this.ClassStuId;
    }

    public void setClassStuId(String ClassStuId) {
        this.ClassStuId = ClassStuId;
    }

    public String getChapterId() {
        return this.ChapterId;
    }

    public void setChapterId(String ChapterId) {
        this.ChapterId = ChapterId;
    }

    public Integer getPos() {
        return this.Pos;
    }

    public void setPos(Integer Pos) {
        this.Pos = Pos;
    }
}
