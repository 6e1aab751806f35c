/*
 * Maps one organisation row of sys_org_struct for JPA, keeping the column values in fields
 * inherited from OrgDto and holding the lazy tenant, company, org type, company-number and
 * user/role relation associations in its own fields. Mapping annotations sit on the getters, so
 * the whole entity uses property access. postLoad copies codes and names from whichever
 * associations are loaded into transient OrgDto fields, which the @Transient getters expose to
 * JSON through Jackson views. The named entity graphs pick which associations a query fetches up
 * front, and the hand-written ManagedEntity members let Hibernate track the instance without a
 * lookup map.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonView;
import com.calnelor.domain.org.OrgDto;
import com.calnelor.dto.user.OrgUserDTO;
import com.calnelor.jpa.listener.OrgListener;
import com.calnelor.tenant.security.core.domain.view.OrgView;

import io.geewit.core.jackson.view.View;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;

/**
 * Hibernate proxy and bytecode handler properties are skipped so a lazily loaded instance can be
 * serialised, and unknown keys are tolerated on input; DynamicInsert and DynamicUpdate make the
 * SQL list only non-null columns on insert and only changed columns on update.
 */
@JsonIgnoreProperties(
        value = {"hibernateLazyInitializer", "handler", "fieldHandler"},
        ignoreUnknown = true
)
@EntityListeners({OrgListener.class})
@NamedEntityGraphs(value = {
        @NamedEntityGraph(name = OrgStruct.NAMED_ENTITY_GRAPH_DEFAULT
                , attributeNodes = {
                @NamedAttributeNode(value = "company")
                , @NamedAttributeNode(value = "tenant")
                , @NamedAttributeNode(value = "orgStructType")
        })
        , @NamedEntityGraph(name = OrgStruct.NAMED_ENTITY_GRAPH_TENANT
                , attributeNodes = {
                @NamedAttributeNode(value = "tenant")
                , @NamedAttributeNode(value = "orgStructType")
        })
        , @NamedEntityGraph(name = OrgStruct.NAMED_ENTITY_GRAPH_COMPANY
                , attributeNodes = {
                @NamedAttributeNode(value = "company")
                , @NamedAttributeNode(value = "orgStructType")
        })
        , @NamedEntityGraph(name = OrgStruct.NAMED_ENTITY_GRAPH_FULL
                , attributeNodes = {
                @NamedAttributeNode(value = "company")
                , @NamedAttributeNode(value = "tenant")
                , @NamedAttributeNode(value = "orgCompanyNos")
                , @NamedAttributeNode(value = "orgStructType")
        })
})
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_org_struct")
public class OrgStruct extends OrgDto<OrgStruct> implements Serializable, ManagedEntity {

    // Default graph fetches company, tenant and org type together; FULL adds orgCompanyNos, which
    // postLoad needs to fill companyNos.
    public static final String NAMED_ENTITY_GRAPH_DEFAULT = "Org.graph";
    public static final String NAMED_ENTITY_GRAPH_COMPANY = "Org.graph.company";
    public static final String NAMED_ENTITY_GRAPH_TENANT = "Org.graph.tenant";
    public static final String NAMED_ENTITY_GRAPH_FULL = "Org.graph.full";

    // Read through getCompany, whose join column is neither insertable nor updatable, so assigning
    // a Company never changes company_id; set companyId for that.
    @JsonView(OrgView.OrgInfo.class)
    private Company company;

    // Same read-only join as company: tenant_id is written only through the scalar tenantId.
    @JsonView(OrgView.OrgInfo.class)
    private Tenant tenant;

    // Not mapped, because its getter is @Transient; it holds only what setPackages was given.
    @JsonView(OrgView.OrgInfo.class)
    private List<ServicePackage> packages;

    /**
     * 用户
     */
    @JsonIgnore
    private List<OrgUserRel> orgUserRels;
    /**
     * 角色
     */
    @JsonIgnore
    private List<RoleOrgRel> roleOrgRels;

    // Inverse side of OrgCompanyNo.org with no cascade, so saving this organisation does not save
    // or delete these rows.
    @JsonIgnore
    private List<OrgCompanyNo> orgCompanyNos;

    /**
     * 组织机构类型
     */
    @JsonView(OrgView.OrgInfo.class)
    private OrgType orgStructType;

    // @Id on a getter makes JPA read and write every mapped property through getters and setters
    // rather than fields; the key lives in OrgDto's id.
    @Id
    @Column( name = "org_struct_id", nullable = false )
    @Basic
    public Long getOrgId() {
        return super.id;
    }

    // Hibernate uses this setter to put the key back when it loads a row.
    public void setOrgId(Long orgId) {
        super.id = orgId;
    }

    // tenant_id is mapped twice, here and as the tenant join column; only this mapping is written.
    @Basic
    @Column( name = "tenant_id" )
    public Long getTenantId() {
        return this.tenantId;
    }

    @Basic
    @Column( name = "company_id" )
    public Long getCompanyId() {
        return this.companyId;
    }

    /**
     * 机构编码
     */
    @Basic
    @Column( name = "org_code", nullable = false )
    public String getOrgCode() {
        return this.orgCode;
    }

    /**
     * 机构名称
     */
    @Basic
    @Column( name = "org_name", nullable = false )
    public String getOrgName() {
        return this.orgName;
    }

    /**
     * 父机构编号集合
     */
    @Basic
    @Column( name = "parent_ids", nullable = false )
    public String getParentIds() {
        return this.parentIds;
    }

    /**
     * 父机构编号
     */
    @Basic
    @Column( name = "parent_id" )
    @Override
    public Long getParentId() {
        // Overridden only so the parent_id column mapping can sit on a getter of this class.
        return super.parentId;
    }

    @Override
    public void setParentId(Long parentId) {
        super.parentId = parentId;
    }

    // org_type is also the join column for orgStructType, matched against org_type_id; postLoad
    // replaces this value with String.valueOf of the loaded type's id, e.g. id 3 gives "3".
    @Basic
    @Column( name = "org_type", nullable = false )
    public String getOrgType() {
        return this.orgType;
    }

    @Basic
    @Column( name = "org_biz_type" )
    public String getOrgBizType() {
        return this.orgBizType;
    }

    /**
     * 机构描述
     */
    @Basic
    @Column( name = "org_desc", nullable = false )
    public String getOrgDesc() {
        return this.orgDesc;
    }

    /**
     * 状态
     */
    @Basic
    @Column( name = "status", nullable = false )
    public Integer getStatus() {
        return this.status;
    }

    /**
     * 审核状态
     */
    @Basic
    @Column( name = "audit_status" )
    public Integer getAuditStatus() {
        return this.auditStatus;
    }

    /**
     * 启用时间
     */
    @Basic
    @Column( name = "enabled_time" )
    public Date getEnabledTime() {
        return this.enabledTime;
    }

    /**
     * 停用时间
     */
    @Basic
    @Column( name = "disabled_time" )
    public Date getDisabledTime() {
        return this.disabledTime;
    }

    // Creator columns are not updatable, so they are set on insert and later updates leave them
    // unchanged.
    @Basic
    @Column( name = "create_user_id", updatable = false )
    public String getCreaterId() {
        return this.createrId;
    }

    @Basic
    @Column( name = "create_user_name", updatable = false )
    public String getCreaterName() {
        return this.createrName;
    }

    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "create_time", updatable = false )
    public Date getCreateTime() {
        return this.createTime;
    }

    // Updater columns may change on every update; with DynamicUpdate they appear in the SQL only
    // when their value changed.
    @Basic
    @Column( name = "update_user_id" )
    public String getUpdaterId() {
        return this.updaterId;
    }

    @Basic
    @Column( name = "update_user_name" )
    public String getUpdaterName() {
        return this.updaterName;
    }

    @Temporal( TemporalType.TIMESTAMP )
    @Column( name = "update_time" )
    public Date getUpdateTime() {
        return this.updateTime;
    }

    @JsonIgnore
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @OneToMany( fetch = FetchType.LAZY, cascade = {}, mappedBy = "org" )
    public List<OrgCompanyNo> getOrgCompanyNos() {
        return orgCompanyNos;
    }
    // Not a column: filled by postLoad from orgCompanyNos and shown in both list and org-info
    // views.
    @JsonView({View.List.class, OrgView.OrgInfo.class})
    @Transient
    public Set<String> getCompanyNos(){
        return super.companyNos;
    }

    /**
     * 租户->组织
     */
    @JoinColumn( name = "tenant_id", referencedColumnName = "tenant_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @ManyToOne( fetch = FetchType.LAZY )
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public Tenant getTenant() {
        return this.tenant;
    }

    /**
     * 公司->组织
     */
    @JoinColumn( name = "company_id", referencedColumnName = "company_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
    @ManyToOne( fetch = FetchType.LAZY )
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @NotFound( action = NotFoundAction.IGNORE )
    public Company getCompany() {
        // NotFound IGNORE turns a company_id with no matching row into null instead of an
        // exception; NO_CONSTRAINT means no foreign key is generated, so such ids can exist.
        return this.company;
    }

    @JsonIgnore
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @OneToMany( fetch = FetchType.LAZY, mappedBy = "org" )
    public List<OrgUserRel> getOrgUserRels() {
        return orgUserRels;
    }

    @JsonIgnore
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @OneToMany( fetch = FetchType.LAZY, mappedBy = "org" )
    public List<RoleOrgRel> getRoleOrgRels() {
        return roleOrgRels;
    }

    @JoinColumn( name = "org_type", referencedColumnName = "org_type_id", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT) )
    @ManyToOne( fetch = FetchType.LAZY )
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public OrgType getOrgStructType() {
        return orgStructType;
    }

    // Derived values for list views; they stay null until postLoad or other code sets them in
    // OrgDto.
    @JsonView(View.List.class)
    @Transient
    public String getParentName(){
        return super.parentName;
    }
    @JsonView(View.List.class)
    @Transient
    public String getCompanyName(){
        return super.companyName;
    }
    @JsonView(View.List.class)
    @Transient
    public String getCompanyCode(){
        return super.companyCode;
    }
    @JsonView(View.List.class)
    @Transient
    public String getTaxNum(){
        return super.taxNum;
    }
    @JsonView(View.List.class)
    @Transient
    public String getTenantName(){
        return super.tenantName;
    }
    @JsonView(View.List.class)
    @Transient
    public String getTenantCode(){
        return super.tenantCode;
    }
    @JsonView(View.Info.class)
    @Transient
    public List<ServicePackage> getPackages(){
        return packages;
    }
    @JsonView(View.class)
    @Transient
    public List<OrgStruct> getParentOrgs(){
        return super.parentOrgs;
    }
    @JsonView(View.Info.class)
    @Transient
    @Override
    public OrgStruct getParent(){
        return super.parent;
    }
    @JsonView(View.class)
    @Transient
    public List<OrgUserDTO> getOrgUsers(){
        return super.orgUsers;
    }

    @Transient
    public void postLoad(){
        // Each association is null-checked, and a null one leaves the copied OrgDto fields as they
        // were; reading an unloaded lazy association here can issue a query, so call this while
        // the session is open.
        if(getTenant() != null){
            super.tenantCode = getTenant().getTenantCode();
            super.tenantName = getTenant().getTenantName();
        }
        if(getCompany() != null){
            super.companyCode = getCompany().getCompanyCode();
            super.companyName = getCompany().getCompanyName();
            super.taxNum = getCompany().getTaxNum();
        }
        if(getOrgCompanyNos() != null){
            // toSet drops duplicates, so rows with numbers A, A and B yield {A, B}; an empty list
            // gives an empty set.
            super.companyNos = getOrgCompanyNos() .stream().map(OrgCompanyNo::getCompanyNo).collect(Collectors.toSet());
        }
        if(getOrgStructType() != null ){
            // org type id, name and code come from the joined OrgType and overwrite what OrgDto
            // held.
            super.orgType = String.valueOf(getOrgStructType().getOrgTypeId());
            super.orgTypeName = getOrgStructType().getName();
            super.orgTypeCode = getOrgStructType().getCode();
        }
    }

    // Equality and hash come entirely from OrgDto; keep both overrides delegating together so
    // equal objects keep equal hashes.
    @Override
    public boolean equals(Object obj){
        return super.equals(obj);
    }
    @Override
    public int hashCode(){
        return super.hashCode();
    }

    // The Jackson view applies when org info JSON is read, letting clients send a nested company,
    // which still does not change company_id.
    @JsonView(OrgView.OrgInfo.class)
    public void setCompany(final Company company) {
        this.company = company;
    }

    @JsonView(OrgView.OrgInfo.class)
    public void setTenant(final Tenant tenant) {
        this.tenant = tenant;
    }

    @JsonView(OrgView.OrgInfo.class)
    public void setPackages(List<ServicePackage> packages) {
        this.packages = packages;
    }

    @JsonIgnore
    public void setOrgUserRels(final List<OrgUserRel> orgUserRels) {
        this.orgUserRels = orgUserRels;
    }

    @JsonIgnore
    public void setRoleOrgRels(final List<RoleOrgRel> roleOrgRels) {
        this.roleOrgRels = roleOrgRels;
    }

    // Replaces the list reference only; companyNos is recomputed only when postLoad runs again.
    @JsonIgnore
    public void setOrgCompanyNos(List<OrgCompanyNo> orgCompanyNos) {
        this.orgCompanyNos = orgCompanyNos;
    }

    @JsonView(OrgView.OrgInfo.class)
    public void setOrgStructType(final OrgType orgStructType) {
        this.orgStructType = orgStructType;
    }

    // Neither mapped nor serialised; Hibernate stores the instance's EntityEntry here and links
    // managed entities through the previous and next fields.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // The entity is its own managed instance, so no wrapper is returned.
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        // Set and cleared by the persistence context as it starts and stops tracking this
        // instance.
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        // Previous and next pointers form the persistence context's doubly linked list of managed
        // entities; only Hibernate should set them.
        this.$$_hibernate_previousManagedEntity = previous;
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        this.$$_hibernate_nextManagedEntity = next;
    }
}
