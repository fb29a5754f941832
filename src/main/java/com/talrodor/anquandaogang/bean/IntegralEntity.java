package com.talrodor.anquandaogang.bean;

public class IntegralEntity {
    public static final int YI_WAN_CHENG = 1; //已完成
    public static final int QU_KAN_KAN = 2; //去看看
    public static final int QU_XUE_XI = 3; //去学习
    public static final int QU_DA_TI = 4; //去答题
    public static final int QU_KAO_SHI = 5; //考试
    public String title;  //标签名
    public String rule;  //规则
    public int ratio;   //   比例   几正确  得一分
    public int integral; //所得积分
    /**
     * Compare against the constants above; YI_WAN_CHENG is 1.
     */
    public int status;  //状态 1为已完成 2为去看看或去完善属性
    public int upperIntegral; //积分上限
    public String remark;//状态是2 显示的去看看


    /**
     * Arguments run title, rule, ratio, integral, status, upperIntegral, remark. The int arguments
     * are easy to swap without a compile error.
     */
    public IntegralEntity(String title, String rule, int ratio, int integral, int status, int upperIntegral, String remark) {
        this.title = title;
        this.rule = rule;
        this.ratio = ratio;
        this.upperIntegral = upperIntegral;
        this.integral = integral;
        this.status = status;
        this.remark = remark;
    }
}
