/*
 * Links a tenant to a company and is filled in one step by its all-fields constructor, then read
 * and changed through getters and setters; the Swagger labels only describe the fields in API
 * docs.
 */
package com.calnelor.dto.org;

import io.swagger.annotations.ApiModelProperty;

public class CompanyTenantDto {
  @ApiModelProperty("租户Id")
  private Long tenantId;
  @ApiModelProperty("租户名称")
  private String tenantName;
  @ApiModelProperty("租户code")
  private String tenantCode;
  @ApiModelProperty("公司Id")
  private Long companyId;

  /**
   * This is the only constructor and there is no no-argument form, so any code that creates an
   * instance must pass all four values, and each of them may be null.
   */
  public CompanyTenantDto(Long tenantId, String tenantName, String tenantCode, Long companyId) {
    this.tenantId = tenantId;
    this.tenantName = tenantName;
    this.tenantCode = tenantCode;
    this.companyId = companyId;
  }

  public Long getTenantId() {
    return tenantId;
  }

  public void setTenantId(Long tenantId) {
    this.tenantId = tenantId;
  }

  public String getTenantName() {
    return tenantName;
  }

  public void setTenantName(String tenantName) {
    this.tenantName = tenantName;
  }

  public String getTenantCode() {
    return tenantCode;
  }

  public void setTenantCode(String tenantCode) {
    this.tenantCode = tenantCode;
  }

  public Long getCompanyId() {
    return companyId;
  }

  public void setCompanyId(Long companyId) {
    this.companyId = companyId;
  }
}
