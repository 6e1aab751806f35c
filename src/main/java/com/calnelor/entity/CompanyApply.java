/*
 * Hibernate entity for the bss_company_apply table, which holds one company application row. The
 * @Id sits on a getter, so JPA uses property access: the getters decide what is written and the
 * setters are called when rows load. Most values live in fields of the CompanyDto superclass, and
 * this class only maps them to columns. A few getters reshape values on the way out, for example
 * turning non-positive ids into null or taking the tenant name from hostTenantName.
 * CompanyApplyListener receives the entity's lifecycle callbacks. DynamicInsert and DynamicUpdate
 * make Hibernate build SQL per row, leaving null columns out of the INSERT and unchanged columns
 * out of the UPDATE.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.company.CompanyDto;
import com.calnelor.jpa.listener.CompanyApplyListener;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;

/**
 * 企业申请
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
@EntityListeners(value = {
        CompanyApplyListener.class,
})
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "bss_company_apply")
public class CompanyApply extends CompanyDto<OrgStruct> implements Serializable {
    // Primary key. It is empty until persist, when the Snowflake generator configured on the
    // getter assigns it.
    private Long companyApplyId;

    // The getter turns values of zero or below into null, so this field can hold 0 while the
    // mapped column gets no value.
    private Long orgStructId;   //会员构架示例ID 绑定已有的会员单元
    /**
     * 管理员账号信息（互联网手机号）
     */
    private String accountNum;
    /**
     * 账号密码
     */
    private String password;
    private String tenantCode;

    // Because this @Id is on the getter, every mapping in the class must also stay on getters. An
    // annotation placed on a field would be ignored. The generator name links the GeneratedValue
    // to the GenericGenerator, and its strategy class produces the key when the row is persisted.
    @Id
    @Column(name = "company_apply_id", nullable = false)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    public Long getCompanyApplyId() {
        return companyApplyId;
    }

    // Overrides the superclass getter only to map the inherited tenantId to the tenant_id column.
    @Basic
    @Column(name = "tenant_id")
    @Override
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "org_struct_id")
    public Long getOrgStructId() {
        // A non-positive or missing id becomes null. For example, orgStructId 0 or -1 is stored as
        // no value rather than as a real reference, and with DynamicInsert the column is left out
        // of the INSERT.
        return orgStructId != null && orgStructId > 0 ? orgStructId : null;
    }

    @Basic
    @Column(name = "tenant_name")
    @Override
    public String getTenantName() {
        // The tenant_name column is written from hostTenantName, not from a tenantName field, so
        // that is the field to set before saving.
        return this.hostTenantName;
    }

    @Basic
    @Column(name = "account_num")
    public String getAccountNum() {
        return accountNum;
    }


    @Basic
    @Column(name = "password")
    public String getPassword() {
        return password;
    }

    @Basic
    @Column(name = "tenant_code")
    public String getTenantCode() {
        return tenantCode;
    }

    // Follows the same rule as getOrgStructId: a companyId of 0 or below is persisted as null.
    @Basic
    @Column(name = "company_id")
    public Long getCompanyId() {
        return companyId != null && companyId > 0 ? companyId : null;
    }

    // The only business column marked non-nullable in this mapping, so a company name has to be
    // set before the row is saved.
    @Basic
    @Column(name = "company_name", nullable = false)
    public String getCompanyName() {
        return companyName;
    }

    @Basic
    @Column(name = "tax_num")
    public String getTaxNum() {
        return taxNum;
    }

    @Basic
    @Column(name = "location_area")
    public String getLocationArea() {
        return locationArea;
    }

    @Basic
    @Column(name = "location_city")
    public String getLocationCity() {
        return locationCity;
    }

    @Basic
    @Column(name = "location_addr")
    public String getLocationAddr() {
        return locationAddr;
    }

    @Basic
    @Column(name = "company_phone")
    public String getCompanyPhone() {
        return companyPhone;
    }

    // TIMESTAMP keeps both the date and the time of day, not only the date.
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "business_start_time")
    public Date getBusinessStartTime() {
        return businessStartTime;
    }

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "business_end_time")
    public Date getBusinessEndTime() {
        return businessEndTime;
    }

    @Basic
    @Column(name = "business_time_long")
    public Integer getBusinessTimeLong() {
        return businessTimeLong;
    }

    @Basic
    @Column(name = "business_scope")
    public String getBusinessScope() {
        return businessScope;
    }

    @Basic
    @Column(name = "company_logo")
    public String getCompanyLogo() {
        return companyLogo;
    }

    @Basic
    @Column(name = "business_license")
    public String getBusinessLicense() {
        return businessLicense;
    }

    @Basic
    @Column(name = "plat_manager_status")
    public Integer getPlatManagerStatus() {
        return platManagerStatus;
    }

    @Basic
    @Column(name = "manager_location")
    public String getManagerLocation() {
        return managerLocation;
    }

    @Basic
    @Column(name = "manager_name")
    public String getManagerName() {
        return managerName;
    }

    @Basic
    @Column(name = "manager_card_type")
    public String getManagerCardType() {
        return managerCardType;
    }

    @Basic
    @Column(name = "manager_id_card")
    public String getManagerIdCard() {
        return managerIdCard;
    }

    @Basic
    @Column(name = "manager_phone")
    public String getManagerPhone() {
        return managerPhone;
    }

    // The manager ID-card validity dates are stored as full timestamps, like the business period
    // dates.
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "manager_id_card_start_time")
    public Date getManagerIdCardStartTime() {
        return managerIdCardStartTime;
    }

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "manager_id_card_end_time")
    public Date getManagerIdCardEndTime() {
        return managerIdCardEndTime;
    }

    @Basic
    @Column(name = "manager_id_card_time_long")
    public Integer getManagerIdCardTimeLong() {
        return managerIdCardTimeLong;
    }

    @Basic
    @Column(name = "manager_id_card_front_photo")
    public String getManagerIdCardFrontPhoto() {
        return managerIdCardFrontPhoto;
    }

    @Basic
    @Column(name = "manager_id_card_back_photo")
    public String getManagerIdCardBackPhoto() {
        return managerIdCardBackPhoto;
    }

    @Basic
    @Column(name = "bank_name")
    public String getBankName() {
        return bankName;
    }

    @Basic
    @Column(name = "bank_branch_name")
    public String getBankBranchName() {
        return bankBranchName;
    }

    @Basic
    @Column(name = "bank_no")
    public String getBankNo() {
        return bankNo;
    }

    @Basic
    @Column(name = "bank_area")
    public String getBankArea() {
        return bankArea;
    }

    @Basic
    @Column(name = "bank_city")
    public String getBankCity() {
        return bankCity;
    }

    @Basic
    @Column(name = "operate_reason")
    public String getOperateReason() {
        return operateReason;
    }

    /**
     * 暂存  1：审核中  2：审核不通过 3：审核通过
     *
     * @return  status
     */
    @ApiModelProperty(value = "审核状态", notes = "暂存  1：审核中  2：审核不通过 3：审核通过")
    @Basic
    @Column(name = "status")
    public Integer getStatus() {
        return status;
    }

    @Basic
    @Column(name = "cquota", precision = 2)
    public BigDecimal getCquota() {
        return cquota;
    }

    @Basic
    @Column(name = "squota", precision = 2)
    public BigDecimal getSquota() {
        return squota;
    }

    @Basic
    @Column(name = "ce_quota", precision = 2)
    public BigDecimal getCeQuota() {
        return ceQuota;
    }

    @Basic
    @Column(name = "ju_quota", precision = 2)
    public BigDecimal getJuQuota() {
        return juQuota;
    }

    @Basic
    @Column(name = "se_quota", precision = 2)
    public BigDecimal getSeQuota() {
        return seQuota;
    }

    @Basic
    @Column(name = "vehicle_limit", precision = 2)
    public BigDecimal getVehicleLimit() {
        return vehicleLimit;
    }

    @Basic
    @Column(name = "regist_location_area")
    public String getRegistLocationArea() {
        return registLocationArea;
    }

    @Basic
    @Column(name = "regist_location_city")
    public String getRegistLocationCity() {
        return registLocationCity;
    }

    @Basic
    @Column(name = "regist_location_addr")
    public String getRegistLocationAddr() {
        return registLocationAddr;
    }

    @Basic
    @Column(name = "taxpayer_qualification_type")
    public Integer getTaxpayerQualificationType() {
        return taxpayerQualificationType;
    }

    @Basic
    @Column(name = "taxpayer_qualification")
    public String getTaxpayerQualification() {
        return taxpayerQualification;
    }

    @Basic
    @Column(name = "proxy_manager_name")
    public String getProxyManagerName() {
        return proxyManagerName;
    }

    @Basic
    @Column(name = "proxy_manager_card_type")
    public String getProxyManagerCardType() {
        return proxyManagerCardType;
    }

    @Basic
    @Column(name = "proxy_manager_id_card")
    public String getProxyManagerIdCard() {
        return proxyManagerIdCard;
    }

    @Basic
    @Column(name = "proxy_manager_phone")
    public String getProxyManagerPhone() {
        return proxyManagerPhone;
    }

    // These are the same kinds of ID-card fields as the manager's, kept for a proxy manager.
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "proxy_manager_id_card_start_time")
    public Date getProxyManagerIdCardStartTime() {
        return proxyManagerIdCardStartTime;
    }

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "proxy_manager_id_card_end_time")
    public Date getProxyManagerIdCardEndTime() {
        return proxyManagerIdCardEndTime;
    }

    @Basic
    @Column(name = "proxy_manager_id_card_time_long")
    public Integer getProxyManagerIdCardTimeLong() {
        return proxyManagerIdCardTimeLong;
    }

    @Basic
    @Column(name = "proxy_manager_id_card_front_photo")
    public String getProxyManagerIdCardFrontPhoto() {
        return proxyManagerIdCardFrontPhoto;
    }

    @Basic
    @Column(name = "proxy_manager_id_card_back_photo")
    public String getProxyManagerIdCardBackPhoto() {
        return proxyManagerIdCardBackPhoto;
    }

    // updatable = false leaves this column out of every UPDATE. Changing createTime on a loaded
    // entity never reaches the database after the first insert.
    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "create_time", updatable = false)
    @Override
    public Date getCreateTime() {
        return createTime;
    }

    // The creator id and name are also insert-only, and the same rule as create_time applies.
    @Basic
    @Column(name = "create_user_id", updatable = false)
    @Override
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name", updatable = false)
    @Override
    public String getCreaterName() {
        return createrName;
    }

    // The updater columns and update_time can be changed, and DynamicUpdate writes them only when
    // their values differ from the loaded state.
    @Basic
    @Column(name = "update_user_id")
    @Override
    public String getUpdaterId() {
        return updaterId;
    }

    @Basic
    @Column(name = "update_user_name")
    @Override
    public String getUpdaterName() {
        return updaterName;
    }

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "update_time")
    @Override
    public Date getUpdateTime() {
        return updateTime;
    }


    // Equality requires the exact same runtime class, then superclass equality, then the same
    // companyApplyId. Two unsaved applications whose ids are both null and whose superclass state
    // compares equal count as equal, because Objects.equals(null, null) is true.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CompanyApply that = (CompanyApply) o;
        return Objects.equals(companyApplyId, that.companyApplyId);

    }

    // The hash combines the superclass hash with companyApplyId, so it matches equals. It changes
    // when persist assigns the id, so an object put into a hash-based set before saving may not be
    // found there afterwards.
    @Override
    public int hashCode() {

        return Objects.hash(super.hashCode(), companyApplyId);
    }


    // With property access, Hibernate calls the setters to fill the entity when a row loads, so
    // they must stay public and keep their plain assignment.
    public void setCompanyApplyId(Long companyApplyId) {
        this.companyApplyId = companyApplyId;
    }

    // Stores the raw value without the check in getOrgStructId. Callers reading the field directly
    // can see 0 where the getter reports null.
    public void setOrgStructId(Long orgStructId) {
        this.orgStructId = orgStructId;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    // Stores exactly the value passed in. The getter returns it unchanged, and it is mapped to the
    // password column.
    public void setPassword(String password) {
        this.password = password;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
