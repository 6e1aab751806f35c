/*
 * Flat holder that joins a tenant, a company and an organization with a list of company numbers,
 * and carries Swagger labels for API docs. Every field has a plain getter and setter that copy
 * nothing, and toString prints every field in declaration order.
 */
package com.calnelor.dto.org;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class OrgCompanyDTO {
  @ApiModelProperty("租户Id")
  private Long tenantId;
  @ApiModelProperty("公司Id")
  private Long companyId;
  @ApiModelProperty("公司名称")
  private String companyName;
  @ApiModelProperty("组织ID")
  private String companyCode;
  @ApiModelProperty("组织ID")
  private Long orgId;
  @ApiModelProperty("组织名称")
  private String orgName;
  @ApiModelProperty("组织代码")
  private String orgCode;
  /**
   * The setter stores and the getter returns the same list reference, so a change the caller makes
   * to that list later also shows in this object.
   */
  @ApiModelProperty("公司编号")
  private List<String> companyNos;

  public void setTenantId(Long tenantId) {
    this.tenantId = tenantId;
  }

  public void setCompanyId(Long companyId) {
    this.companyId = companyId;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public void setCompanyCode(String companyCode) {
    this.companyCode = companyCode;
  }

  public void setOrgId(Long orgId) {
    this.orgId = orgId;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public void setOrgCode(String orgCode) {
    this.orgCode = orgCode;
  }

  public void setCompanyNos(List<String> companyNos) {
    this.companyNos = companyNos;
  }

  public Long getTenantId() {
    return tenantId;
  }

  public Long getCompanyId() {
    return companyId;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getCompanyCode() {
    return companyCode;
  }

  public Long getOrgId() {
    return orgId;
  }

  public String getOrgName() {
    return orgName;
  }

  public String getOrgCode() {
    return orgCode;
  }

  public List<String> getCompanyNos() {
    return companyNos;
  }

  /**
   * The list prints through its own toString, and a null list prints as null.
   */
  @Override
  public String toString() {
    return "OrgCompanyDTO(tenantId=" + this.getTenantId() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", companyCode=" + this.getCompanyCode() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgCode=" + this.getOrgCode() + ", companyNos=" + this.getCompanyNos() + ")";
  }
}
