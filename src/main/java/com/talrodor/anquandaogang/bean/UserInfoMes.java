/*
 * Logged-in user profile: ids for the department, member and department membership, phone, name,
 * total points and a department-head flag. Public fields are paired with accessors.
 */
package com.talrodor.anquandaogang.bean;

public class UserInfoMes {

    public String deptEmpId;//用户在部门中的ID
    public String memberId;//员工表的ID  会员表的ID
    public String deptId;  //部门id
    public String mobile;//手机号
    public String memberName;//姓名
    public int totalIntegral;
    public boolean isDept; //是否为部门负责人

    /**
     * getdeptEmpId, getdeptId and their setters keep a lowercase d, so bean tools that expect
     * getDeptEmpId will not match them.
     */
    public String getdeptEmpId() {
        return deptEmpId;
    }

    public void setdeptEmpId(String deptEmpId) {
        this.deptEmpId = deptEmpId;
    }

    public String getdeptId() {
        return deptId;
    }

    public void setdeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }


    /**
     * Total points as an int, starting at 0 until set.
     */
    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    /**
     * The boolean accessor is named isIsDept; it returns the isDept flag.
     */
    public boolean isIsDept() {
        return isDept;
    }

    public void setIsDept(boolean isDept) {
        this.isDept = isDept;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
