/*
 * Flat view of a user inside a tenant, joined with org, company and account data. User-side fields
 * (status, type, name, code, number, phone, creation time) sit beside account-side fields (id,
 * user name, email, phone), so one record can hold two separate phone values. There are only plain
 * getters and setters with no checks, and toString lists every field.
 */
package com.calnelor.dto.user;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class TenantUserDTO {
  private Long tenantId;
  private Long orgId;
  private String orgCode;
  private Long companyId;
  private Long userId;
  /**
   * Status and type are raw Integer codes; this class attaches no meaning to the numbers and
   * accepts any value, including null.
   */
  private Integer userStatus;
  private Integer userType;
  private String realName;
  private String userCode;
  private String userNumber;
  private String userTelPhone;
  /**
   * java.util.Date is mutable, and the setter and getter pass the same instance, so a caller who
   * changes the returned Date changes this object.
   */
  private Date createdTime;
  /**
   * This is the only field with a Swagger label, so it alone gets a description in the generated
   * API docs.
   */
  @ApiModelProperty("账号ID")
  private Long accountId;
  private String accountUserName;
  private String accountEmail;
  private String accountTelPhone;

  public void setTenantId(Long tenantId) {
    this.tenantId = tenantId;
  }

  public void setOrgId(Long orgId) {
    this.orgId = orgId;
  }

  public void setOrgCode(String orgCode) {
    this.orgCode = orgCode;
  }

  public void setCompanyId(Long companyId) {
    this.companyId = companyId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public void setUserStatus(Integer userStatus) {
    this.userStatus = userStatus;
  }

  public void setUserType(Integer userType) {
    this.userType = userType;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setUserCode(String userCode) {
    this.userCode = userCode;
  }

  public void setUserNumber(String userNumber) {
    this.userNumber = userNumber;
  }

  public void setUserTelPhone(String userTelPhone) {
    this.userTelPhone = userTelPhone;
  }

  public void setCreatedTime(Date createdTime) {
    this.createdTime = createdTime;
  }

  public void setAccountId(Long accountId) {
    this.accountId = accountId;
  }

  public void setAccountUserName(String accountUserName) {
    this.accountUserName = accountUserName;
  }

  public void setAccountEmail(String accountEmail) {
    this.accountEmail = accountEmail;
  }

  public void setAccountTelPhone(String accountTelPhone) {
    this.accountTelPhone = accountTelPhone;
  }

  public Long getTenantId() {
    return tenantId;
  }

  public Long getOrgId() {
    return orgId;
  }

  public String getOrgCode() {
    return orgCode;
  }

  public Long getCompanyId() {
    return companyId;
  }

  public Long getUserId() {
    return userId;
  }

  public Integer getUserStatus() {
    return userStatus;
  }

  public Integer getUserType() {
    return userType;
  }

  public String getRealName() {
    return realName;
  }

  public String getUserCode() {
    return userCode;
  }

  public String getUserNumber() {
    return userNumber;
  }

  public String getUserTelPhone() {
    return userTelPhone;
  }

  public Date getCreatedTime() {
    return createdTime;
  }

  public Long getAccountId() {
    return accountId;
  }

  public String getAccountUserName() {
    return accountUserName;
  }

  public String getAccountEmail() {
    return accountEmail;
  }

  public String getAccountTelPhone() {
    return accountTelPhone;
  }

  /**
   * Prints every field, including the email and phone numbers, so logging this object writes that
   * contact data to the log.
   */
  public String toString() {
    return "TenantUserDTO(tenantId=" + this.getTenantId() + ", orgId=" + this.getOrgId() + ", orgCode=" + this.getOrgCode() + ", companyId=" + this.getCompanyId() + ", userId=" + this.getUserId() + ", userStatus=" + this.getUserStatus() + ", userType=" + this.getUserType() + ", realName=" + this.getRealName() + ", userCode=" + this.getUserCode() + ", userNumber=" + this.getUserNumber() + ", userTelPhone=" + this.getUserTelPhone() + ", createdTime=" + this.getCreatedTime() + ", accountId=" + this.getAccountId() + ", accountUserName=" + this.getAccountUserName() + ", accountEmail=" + this.getAccountEmail() + ", accountTelPhone=" + this.getAccountTelPhone() + ")";
  }
}
