/*
 * One ranking row: an employee id, total points, rank, name, department and layer, all private and
 * reached through accessors.
 */
package com.talrodor.anquandaogang.bean;

public class RankBean {
    /**
     * The fields start with a capital letter and the setter parameters start lowercase, so each
     * setter assigns the field without this.
     */
    private String DeptEmpId;

    private int SumIntegral;

    private int Rank;
    private String MemberName;
    private String Dept_name;
    private String Layer;

    public String getDeptEmpId() {
        return DeptEmpId;
    }

    public void setDeptEmpId(String deptEmpId) {
        DeptEmpId = deptEmpId;
    }

    public int getSumIntegral() {
        return SumIntegral;
    }

    public void setSumIntegral(int sumIntegral) {
        SumIntegral = sumIntegral;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getDept_name() {
        return Dept_name;
    }

    public void setDept_name(String dept_name) {
        Dept_name = dept_name;
    }

    public String getLayer() {
        return Layer;
    }

    public void setLayer(String layer) {
        Layer = layer;
    }
}
