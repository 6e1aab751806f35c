/*
 * Holds one user's organization membership together with the linked account's login details as a
 * plain data holder. Lombok generates the getters, setters and toString, so the class has no
 * behavior of its own.
 */
package com.calnelor.dto.user;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * Lombok's ToString includes every field by default, so printing an instance also prints the
 * user's and account's phone numbers and the email.
 */
@Getter
@Setter
@ToString
public class OrgUserDTO {

    /**
     * 租户id
     */
    private Long tenantId;

    /**
     * 组织id
     */
    private Long orgId;

    /**
     * 组织code
     */
    private String orgCode;

    /**
     * 公司id
     */
    private Long companyId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户状态
     */
    private Integer userStatus;

    /**
     * 用户类型
     */
    private Integer userType;

    /**
     * 用户真实姓名
     */
    private String realName;

    /**
     * 用户账号
     */
    private String userCode;

    /**
     * 用户工号
     */
    private String userNumber;

    /**
     * 用户电话
     */
    private String userTelPhone;

    /**
     * 创建时间
     */
    private Date createdTime;

    /**
     * 账号信息
     */
    @ApiModelProperty(value = "账号ID")
    private Long accountId;

    /**
     * 账号用户名
     */
    private String accountUserName;

    /**
     * 邮箱
     */
    private String accountEmail;

    /**
     * 电话号码
     */
    private String accountTelPhone;

    /**
     * 绑定时间
     */
    private Date boundTime;
}
