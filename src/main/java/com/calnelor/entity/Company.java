/*
 * Maps a company record to the bss_company table as a JPA entity, adds lazy links to departments,
 * tenant relations, tag relations and the host tenant, and exposes some values that are never
 * stored. Column state lives in fields inherited from CompanyDto, and every mapping annotation
 * sits on a getter, so persistence reads and writes through the accessors. @DynamicInsert and
 * @DynamicUpdate make Hibernate write only non-null columns on insert and only changed columns on
 * update. getRelatedTenants builds a tenant set from the inherited relations for JSON output. The
 * ManagedEntity methods let Hibernate keep its bookkeeping for a loaded instance directly on the
 * object.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.domain.company.CompanyDto;
import com.calnelor.domain.company.Relation;
import com.calnelor.jpa.listener.CompanyListener;

import io.geewit.core.jackson.view.View;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedAttributeNode;
import javax.persistence.NamedEntityGraph;
import javax.persistence.NamedEntityGraphs;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.envers.Audited;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;

/**
 * 公司
 *
 */
@JsonIgnoreProperties(value = { "hibernateLazyInitializer", "handler", "fieldHandler" }, ignoreUnknown = true)
@NamedEntityGraphs(
        value = @NamedEntityGraph(name = Company.NAMED_ENTITY_GRAPH_DEFAULT
                , attributeNodes = @NamedAttributeNode(value = "hostTenant")
        )
)
@EntityListeners(CompanyListener.class)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "bss_company")
public class Company extends CompanyDto<OrgStruct> implements Serializable, ManagedEntity {
    // Name of the entity graph declared above, which lists hostTenant as an attribute node;
    // callers pass this constant as a fetch or load hint so the lazy host tenant is loaded with
    // the company.
    public static final String NAMED_ENTITY_GRAPH_DEFAULT = "Company.graph";

    /**
     * 公司下的部门集合
     */
    @JsonIgnore
    private List<OrgStruct> orgs;

    // Never stored (its getter is @Transient); Jackson writes it only when the active view is
    // View.Info or a subtype of it.
    @JsonView(View.Info.class)
    private List<String> companyNos;

    /**
     * 公司关联的租户集合
     */
    @JsonIgnore
    private List<CompanyTenantRel> tenantRels;

    /**
     * 归属租户
     */
    @JsonIgnore
    private Tenant hostTenant;

    /**
     * 标签关联
     */
    @JsonIgnore
    private List<TagRel> tagRels;

    // Jackson includes this property for any active view that is View or a subtype of it, so it
    // appears in every view-based output.
    @JsonView(value = View.class)
    @ApiModelProperty(value = "标签列表")
    private List<Tag> tags;

    /**
     * 关联租户集合
     */
    @ApiModelProperty(value = "关联租户集合")
    @JsonView(View.Info.class)
    private List<Tenant> tenants;


    // JPA needs a no-argument constructor to build instances when loading rows.
    public Company() {
    }

    // Putting @Id on a getter selects property access, so annotations added to fields in this
    // class would not be read for mapping.
    @Id
    @Column(name = "company_id", nullable = false)
    public Long getCompanyId() {
        return companyId;
    }

    @Override
    @NotNull
    @Basic
    @Column(name = "company_code", nullable = false)
    public String getCompanyCode() {
        return companyCode;
    }

    // Only the properties marked @Audited are tracked by Envers: companyName, taxNum,
    // hostTenantId, status, effectiveDate and effective.
    @Audited
    @NotNull
    @Basic
    @Column(name = "company_name", nullable = false)
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    // The column itself allows null, but bean validation rejects a null taxNum before the row is
    // written.
    @Audited
    @NotNull
    @Basic
    @Column(name = "tax_num")
    public String getTaxNum() {
        return taxNum;
    }

    // This is the only writable mapping of host_tenant_id; the hostTenant association reads the
    // same column but is marked insertable and updatable false, so changing the tenant means
    // changing this id.
    @Audited
    @Basic
    @Column(name = "host_tenant_id")
    public Long getHostTenantId() {
        return hostTenantId;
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

    // TIMESTAMP keeps both the date and the time of day.
    @Basic
    @Column(name = "business_start_time")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getBusinessStartTime() {
        return businessStartTime;
    }

    @Basic
    @Column(name = "business_end_time")
    @Temporal(TemporalType.TIMESTAMP)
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

    @Basic
    @Column(name = "manager_id_card_start_time")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getManagerIdCardStartTime() {
        return managerIdCardStartTime;
    }

    @Basic
    @Column(name = "manager_id_card_end_time")
    @Temporal(TemporalType.TIMESTAMP)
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

    @Basic
    @Column(name = "tradition_authen_flag")
    public Integer getTraditionAuthenFlag() {
        return traditionAuthenFlag;
    }

    @Basic
    @Column(name = "inspection_service_flag")
    public Integer getInspectionServiceFlag() {
        return inspectionServiceFlag;
    }

    @Basic
    @Column(name = "speed_inspection_channel_flag")
    public Integer getSpeedInspectionChannelFlag() {
        return speedInspectionChannelFlag;
    }

    @Audited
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

    @Basic
    @Column(name = "proxy_manager_id_card_start_time")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getProxyManagerIdCardStartTime() {
        return proxyManagerIdCardStartTime;
    }

    @Basic
    @Column(name = "proxy_manager_id_card_end_time")
    @Temporal(TemporalType.TIMESTAMP)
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

    // Creator id and name and create time are written on insert and left out of every UPDATE
    // statement, so changing them on a loaded entity has no effect on the row.
    @Basic
    @Column(name = "create_user_id", updatable = false)
    public String getCreaterId() {
        return createrId;
    }

    @Basic
    @Column(name = "create_user_name", updatable = false)
    public String getCreaterName() {
        return createrName;
    }

    @Basic
    @Column(name = "create_time", updatable = false)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getCreateTime() {
        return createTime;
    }

    // Updater columns stay updatable, unlike the creator columns above.
    @Basic
    @Column(name = "update_user_id")
    public String getUpdaterId() {
        return updaterId;
    }

    @Basic
    @Column(name = "update_user_name")
    public String getUpdaterName() {
        return updaterName;
    }

    @Basic
    @Column(name = "update_time")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getUpdateTime() {
        return updateTime;
    }

    // DATE drops the time of day when the value is stored.
    @Basic
    @Column(name = "effective_date")
    @Temporal(value = TemporalType.DATE)
    @Audited
    public Date getEffectiveDate() {
        return effectiveDate;
    }

    @Basic
    @Column(name = "is_effective")
    @Audited
    public Boolean getEffective() {
        return effective;
    }

    @Basic
    @Column(name = "identification_type")
    public String getIdentificationType() {
        return identificationType;
    }

    // Inverse side of the link: OrgStruct.company owns the foreign key, so adding or removing
    // items here writes nothing until the OrgStruct side changes.
    @OneToMany(mappedBy = "company", fetch = FetchType.LAZY)
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<OrgStruct> getOrgs() {
        return orgs;
    }

    @OneToMany(mappedBy = "company", fetch = FetchType.LAZY)
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<CompanyTenantRel> getTenantRels() {
        return tenantRels;
    }

    // If host_tenant_id points to no tenant row, Hibernate sets hostTenant to null instead of
    // throwing; NO_CONSTRAINT stops schema generation from creating a foreign key for this join.
    @NotFound(action = NotFoundAction.IGNORE)
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "host_tenant_id", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT), insertable = false, updatable = false)
    public Tenant getHostTenant() {
        return hostTenant;
    }

    // Not stored; stays null unless something calls setTenants, and only the View.Info view
    // serializes it.
    @Transient
    public List<Tenant> getTenants() {
        return tenants;
    }

    /**
     * 关联租户集合
     */
    @ApiModelProperty(value = "关联租户集合")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonView({View.List.class, View.Page.class})
    @Transient
    public Set<Tenant> getRelatedTenants() {
        // Builds tenant stubs from the inherited relations. Example: with hostTenantId 1 and
        // relations carrying tenant ids 1, null and 5, the result holds one Tenant with id 5. When
        // relations is null or empty the method returns null; @JsonInclude NON_EMPTY then leaves
        // the property out, and an empty set, which happens when every relation is the host or has
        // no tenant, is left out too.
        if (relations != null && !relations.isEmpty()) {
            Set<Tenant> tenants = new HashSet<>();
            for (Relation<OrgStruct> relation : relations) {
                // Skips relations with no tenant id and the host tenant itself; equals is called
                // on the relation's id, so a null hostTenantId never matches a non-null id.
                if (!(relation.getTenantId() == null || relation.getTenantId().equals(this.hostTenantId))) {
                    // Each stub carries only id, name and code, not a loaded tenant; whether two
                    // stubs with the same id collapse in the HashSet depends on Tenant's equals
                    // and hashCode.
                    Tenant tenant = new Tenant();
                    tenant.setTenantId(relation.getTenantId());
                    tenant.setTenantName(relation.getTenantName());
                    tenant.setTenantCode(relation.getTenantCode());
                    tenants.add(tenant);
                }
            }
            return tenants;
        }
        return null;
    }

    @Transient
    public List<String> getCompanyNos() {
        return companyNos;
    }

    @Transient
    public List<Tag> getTags() {
        return tags;
    }

    // Copies name and code from the host tenant into the inherited host fields; touching
    // hostTenant may trigger a lazy load, and when it is null the old hostTenantName and
    // hostTenantCode values stay as they are.
    @Transient
    public void postLoad() {
        if (hostTenant != null) {
            this.hostTenantName = hostTenant.getTenantName();
            this.hostTenantCode = hostTenant.getTenantCode();
        }
    }

    // Equality and hashing both come from CompanyDto, so they stay consistent with each other.
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    // @JsonIgnore on this setter and on the other association setters stops JSON input from
    // filling the associations.
    @JsonIgnore
    public void setOrgs(List<OrgStruct> orgs) {
        this.orgs = orgs;
    }

    // Incoming JSON sets companyNos only when deserializing with View.Info or a subtype of it.
    @JsonView(View.Info.class)
    public void setCompanyNos(List<String> companyNos) {
        this.companyNos = companyNos;
    }

    @JsonIgnore
    public void setTenantRels(List<CompanyTenantRel> tenantRels) {
        this.tenantRels = tenantRels;
    }

    @JsonIgnore
    public void setHostTenant(Tenant hostTenant) {
        this.hostTenant = hostTenant;
    }

    @OneToMany(mappedBy = "company", fetch = FetchType.LAZY)
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public List<TagRel> getTagRels() {
        return tagRels;
    }

    @JsonIgnore
    public void setTagRels(List<TagRel> tagRels) {
        this.tagRels = tagRels;
    }

    // Matches the getter's view, so tags are read from JSON under any View subtype.
    @JsonView(value = View.class)
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    // Matches the getter's view, so tenants are read from JSON only under View.Info or a subtype
    // of it.
    @JsonView(View.Info.class)
    public void setTenants(List<Tenant> tenants) {
        this.tenants = tenants;
    }

    // These holders are marked both @Transient and transient, so neither JPA nor Java
    // serialization stores them.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    // Hibernate calls these accessors on loaded instances: the entry holder gives it the
    // EntityEntry without a map lookup, and the previous and next references chain the managed
    // entities of one persistence context into a doubly linked list.
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    // Null until Hibernate stores an entry through the setter below.
    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    // Hibernate may pass null here when it stops managing the instance.
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    // Read together with the next link; Hibernate sets both when it adds the instance to the chain
    // or removes it.
    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        this.$$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    // Stores the next link of the chain; this class never reads or changes these links itself.
    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        this.$$_hibernate_nextManagedEntity = next;
    }
}
