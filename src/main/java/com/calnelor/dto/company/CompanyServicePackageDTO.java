/*
 * Mutable holder that pairs a company and tenant with one service package id and name, with
 * getters, setters and a readable string form; it does no validation and defines no equality.
 */
package com.calnelor.dto.company;

public class CompanyServicePackageDTO {

  /**
   * Every field is a boxed type, so a value never set stays null rather than zero.
   */
  private Long companyId;
  private Long tenantId;
  private Long servicePackageId;
  private String servicePackageName;

  public void setCompanyId(Long companyId) {
    this.companyId = companyId;
  }

  public void setTenantId(Long tenantId) {
    this.tenantId = tenantId;
  }

  public void setServicePackageId(Long servicePackageId) {
    this.servicePackageId = servicePackageId;
  }

  public void setServicePackageName(String servicePackageName) {
    this.servicePackageName = servicePackageName;
  }

  public Long getCompanyId() {
    return companyId;
  }

  public Long getTenantId() {
    return tenantId;
  }

  public Long getServicePackageId() {
    return servicePackageId;
  }

  public String getServicePackageName() {
    return servicePackageName;
  }

  /**
   * Null fields print as the text null.
   */
  public String toString() {
    return "CompanyServicePackageDTO(companyId=" + this.getCompanyId() + ", tenantId=" + this.getTenantId() + ", servicePackageId=" + this.getServicePackageId() + ", servicePackageName=" + this.getServicePackageName() + ")";
  }
}
