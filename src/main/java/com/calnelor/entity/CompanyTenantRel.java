/*
 * Maps the company_tenant_rel table, which ties a tenant and company to a related tenant and
 * company, onto a JPA entity built over fields inherited from CompanyTenantRelDto, with the
 * mapping annotations placed on getters. Scalar columns are mapped directly, while the four to-one
 * associations and the two OrgStruct lists are lazy, read-only views over the same id columns, so
 * the id properties are what actually write the links. Every association read or write goes
 * through a $$_hibernate_read_ or _write_ method, which defers to an attached
 * PersistentAttributeInterceptor when one is set and otherwise uses the plain field. postLoad
 * flattens codes, names and tax numbers from loaded associations into the inherited fields. The
 * remaining methods implement Hibernate's managed-entity and dirty-tracking interfaces: changed
 * to-one attributes are recorded by name, and each list counts as dirty when its size differs from
 * the size recorded at the last clear.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calnelor.domain.company.CompanyTenantRelDto;
import com.calnelor.domain.tenant.TenantDto;
import com.calnelor.jpa.listener.CompanyTenantRelListener;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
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
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.collection.spi.PersistentCollection;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ExtendedSelfDirtinessTracker;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

/**
 * Company Tenant Relationship
 */
@NamedEntityGraphs(value = {
        @NamedEntityGraph(name = CompanyTenantRel.NAMED_ENTITY_GRAPH_DEFAULT,
                attributeNodes = {
                        @NamedAttributeNode("company"),
                        @NamedAttributeNode("tenant"),
                        @NamedAttributeNode("relatedCompany"),
                        @NamedAttributeNode("relatedTenant"),
                }
        ),
})
@EntityListeners({CompanyTenantRelListener.class})
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "company_tenant_rel")
@JsonIgnoreProperties(value = { "hibernateLazyInitializer", "handler", "fieldHandler"}, ignoreUnknown = true)
public class CompanyTenantRel extends CompanyTenantRelDto implements ManagedEntity, PersistentAttributeInterceptable, ExtendedSelfDirtinessTracker {
    // Name of the entity graph declared above; passing it as a fetch or load graph fetches
    // company, tenant, relatedCompany and relatedTenant together, but not orgs or relatedOrgs.
    public final static String NAMED_ENTITY_GRAPH_DEFAULT = "CompanyTenantRel.graph";

    // Association fields are kept out of JSON output and should be reached through the read and
    // write methods, because direct field access skips the interceptor, so a lazy value may still
    // be null and a change is not tracked.
    @JsonIgnore
    private Tenant tenant;

    @JsonIgnore
    private Company company;

    @JsonIgnore
    private Tenant relatedTenant;

    @JsonIgnore
    private Company relatedCompany;

    // The lists are never passed to trackChange; their dirtiness is judged only by comparing sizes
    // against the collection tracker.
    @JsonIgnore
    private List<OrgStruct> orgs;

    @JsonIgnore
    private List<OrgStruct> relatedOrgs;

    // The id comes from the generator class named in @GenericGenerator; the column is non-null, so
    // a row cannot be inserted before an id is assigned.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
    @Column(name = "id", nullable = false)
    public Long getId() {
        return id;
    }

    // updatable = false means the inviting company columns are written at insert and left out of
    // every UPDATE, so later changes to these fields are not persisted.
    @Basic
    @Column(name = "inviting_company_id", nullable = true, updatable = false)
    public Long getInvitingCompanyId() {
        return invitingCompanyId;
    }

    @Basic
    @Column(name = "inviting_company_name", nullable = true, updatable = false)
    public String getInvitingCompanyName() {
        return invitingCompanyName;
    }

    // This is the writable mapping of tenant_id; getTenant maps the same column with insertable
    // and updatable false, so the link is set through this id, and only at insert.
    @Basic
    @Column(name = "tenant_id", nullable = true, updatable = false)
    public Long getTenantId() {
        return tenantId;
    }

    @Basic
    @Column(name = "company_id", nullable = true, updatable = false)
    public Long getCompanyId() {
        return companyId;
    }

    @Basic
    @Column(name = "related_tenant_id", nullable = true, updatable = false)
    public Long getRelatedTenantId() {
        return relatedTenantId;
    }

    @Basic
    @Column(name = "related_company_id", nullable = true, updatable = false)
    public Long getRelatedCompanyId() {
        return relatedCompanyId;
    }

    // Unlike the id columns, switches has no updatable restriction, so with @DynamicUpdate a
    // changed value is included in the next UPDATE.
    @Basic
    @Column(name = "switches" )
    public Integer getSwitches() {
        return switches;
    }

    // TemporalType.DATE keeps only the calendar date, so any time of day in the Date is dropped
    // when stored; the granted times below use TIMESTAMP and keep it.
    @Temporal(TemporalType.DATE)
    @Column(name = "statement_start_date" )
    public Date getStatementStartDate() {
        return statementStartDate;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "statement_granted_time" )
    public Date getStatementGrantedTime() {
        return statementGrantedTime;
    }

    @Temporal(TemporalType.DATE)
    @Column(name = "invoice_start_date" )
    public Date getInvoiceStartDate() {
        return invoiceStartDate;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "invoice_granted_time" )
    public Date getInvoiceGrantedTime() {
        return invoiceGrantedTime;
    }

    // create_time is insert-only, while update_time below may be rewritten on every update.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time", updatable = false)
    public Date getCreateTime() {
        return createTime;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_time" )
    public Date getUpdateTime() {
        return updateTime;
    }

    // NO_PROXY with lazy fetch means the field holds the real Tenant or null rather than a proxy,
    // and the first read through the interceptor can trigger the load; NO_CONSTRAINT stops schema
    // generation from creating a foreign key.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "tenant_id", nullable = true, insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Tenant getTenant() {
        return $$_hibernate_read_tenant();
    }

    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "company_id", nullable = true, insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Company getCompany() {
        return $$_hibernate_read_company();
    }

    @LazyToOne(LazyToOneOption.NO_PROXY)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "related_tenant_id", nullable = true, insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public Tenant getRelatedTenant() {
        return $$_hibernate_read_relatedTenant();
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "related_company_id", nullable = true, insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    @LazyToOne(LazyToOneOption.NO_PROXY)
    public Company getRelatedCompany() {
        return $$_hibernate_read_relatedCompany();
    }

    // Joins OrgStruct rows whose tenant_id and company_id equal this row's tenant_id and
    // company_id; both columns must match, so a null in either id leaves the list empty.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumns(value = {
            @JoinColumn(name = "tenant_id", referencedColumnName = "tenant_id", insertable = false, updatable = false),
            @JoinColumn(name = "company_id", referencedColumnName = "company_id", insertable = false, updatable = false)
    }, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public List<OrgStruct> getOrgs() {
        return $$_hibernate_read_orgs();
    }

    // Same join shape as getOrgs, but matched against this row's related_tenant_id and
    // related_company_id, giving the related side's org structures.
    @LazyToOne(LazyToOneOption.NO_PROXY)
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumns(value = {
            @JoinColumn(name = "tenant_id", referencedColumnName = "related_tenant_id", insertable = false, updatable = false),
            @JoinColumn(name = "company_id", referencedColumnName = "related_company_id", insertable = false, updatable = false)
    }, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
    public List<OrgStruct> getRelatedOrgs() {
        return $$_hibernate_read_relatedOrgs();
    }

    // With a host tenant, copies its name and code and leaves hostTenantId unchanged; with null,
    // only hostTenantId is cleared, and the name and code keep whatever values they had.
    @JsonIgnore
    @Transient
    public void fillHostTenant(TenantDto hostTenant) {
        if (hostTenant != null) {
            this.hostTenantName = hostTenant.getTenantName();
            this.hostTenantCode = hostTenant.getTenantCode();
        } else {
            this.hostTenantId = null;
        }
    }

    // Each block reads its association through the read method, so with an interceptor attached
    // the association is loaded if needed; a null association leaves the matching flat fields
    // untouched, for example a row with no related company keeps relatedTaxNum as it was.
    @Transient
    public void postLoad() {
        if ($$_hibernate_read_tenant() != null) {
            this.tenantCode = $$_hibernate_read_tenant().getTenantCode();
            this.tenantName = $$_hibernate_read_tenant().getTenantName();
        }
        if ($$_hibernate_read_company() != null) {
            this.companyCode = $$_hibernate_read_company().getCompanyCode();
            this.companyName = $$_hibernate_read_company().getCompanyName();
            this.taxNum = $$_hibernate_read_company().getTaxNum();
        }
        if ($$_hibernate_read_relatedTenant() != null) {
            this.relatedTenantCode = $$_hibernate_read_relatedTenant().getTenantCode();
            this.relatedTenantName = $$_hibernate_read_relatedTenant().getTenantName();
        }
        if ($$_hibernate_read_relatedCompany() != null) {
            this.relatedCompanyCode = $$_hibernate_read_relatedCompany().getCompanyCode();
            this.relatedCompanyName = $$_hibernate_read_relatedCompany().getCompanyName();
            this.relatedTaxNum = $$_hibernate_read_relatedCompany().getTaxNum();
        }
    }

    // Changes only the in-memory association and marks it dirty; because the join column is not
    // insertable or updatable, setTenantId is still required to change the stored tenant_id.
    @JsonIgnore
    public void setTenant(Tenant tenant) {
        $$_hibernate_write_tenant(tenant);
    }

    @JsonIgnore
    public void setCompany(Company company) {
        $$_hibernate_write_company(company);
    }

    @JsonIgnore
    public void setRelatedTenant(Tenant relatedTenant) {
        $$_hibernate_write_relatedTenant(relatedTenant);
    }

    @JsonIgnore
    public void setRelatedCompany(Company relatedCompany) {
        $$_hibernate_write_relatedCompany(relatedCompany);
    }

    // Replacing the list records no field name; it shows up as dirty only if its size differs from
    // the recorded baseline, so swapping in a different list of the same size is not reported
    // here.
    @JsonIgnore
    public void setOrgs(List<OrgStruct> orgs) {
        $$_hibernate_write_orgs(orgs);
    }

    @JsonIgnore
    public void setRelatedOrgs(List<OrgStruct> relatedOrgs) {
        $$_hibernate_write_relatedOrgs(relatedOrgs);
    }

    // Holds the persistence context's entry for this entity; transient and @Transient keep it out
    // of both Java serialization and the table mapping.
    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    // Previous and next links let the persistence context chain its managed entities through the
    // entities themselves instead of a separate map.
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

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

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        this.$$_hibernate_nextManagedEntity = next;
    }

    // Null while the entity is new or detached, in which case every read and write method falls
    // back to plain field access.
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    // Created on first need, so an entity that never changes an attribute never allocates a
    // tracker.
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    @Override
    public void $$_hibernate_trackChange(String name) {
        if ( $$_hibernate_tracker == null ) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add( name );
    }

    // Without a collection tracker, only field names are returned, or an empty array if nothing
    // was tracked; otherwise list names whose sizes changed are appended to the field tracker
    // before reading it, so they stay in it until the next clear.
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        final String[] dirtyAttrs;
        if ( $$_hibernate_collectionTracker == null ) {
            dirtyAttrs = $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
        }
        else {
            if ( $$_hibernate_tracker == null ) {
                $$_hibernate_tracker = new SimpleFieldTracker();
            }
            $$_hibernate_getCollectionFieldDirtyNames( $$_hibernate_tracker );
            dirtyAttrs = $$_hibernate_tracker.get();
        }
        return dirtyAttrs;
    }

    // True if any to-one attribute was recorded or either list's size differs from its baseline.
    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty()
                || $$_hibernate_areCollectionFieldsDirty();
    }

    // Clears recorded names and then records fresh list sizes, so the state at this point becomes
    // the baseline for later checks.
    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ( $$_hibernate_tracker != null ) {
            $$_hibernate_tracker.clear();
        }
        $$_hibernate_clearDirtyCollectionNames();
    }

    // Creates the tracker first so that the suspend flag has an object to hold it even before any
    // change is recorded.
    @Override
    public void $$_hibernate_suspendDirtyTracking(final boolean suspend) {
        if ( $$_hibernate_tracker == null ) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend( suspend );
    }

    // Stays null until the first clear, and while null both list checks report nothing dirty.
    @Transient
    private transient CollectionTracker $$_hibernate_collectionTracker;

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return $$_hibernate_collectionTracker;
    }

    // Stops at the first dirty list, so relatedOrgs is only checked when orgs is clean.
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        boolean dirty = false;
        if ( !dirty && this.$$_hibernate_collectionTracker != null ) {
            // A recorded -1 means null or not initialized at the last clear; for example, baseline
            // 3 and a loaded list of 4 is dirty, a still-null list with baseline -1 is clean, and
            // an uninitialized persistent list is never compared, so it never loads here.
            int previousSize = this.$$_hibernate_collectionTracker.getSize("orgs");
            if (this.orgs == null && previousSize != -1) {
                dirty = true;
            } else if (this.orgs != null) {
                if (!(this.orgs instanceof PersistentCollection) || ((PersistentCollection) this.orgs).wasInitialized()) {
                    if (previousSize != this.orgs.size() ) {
                        dirty = true;
                    }
                }

            }
        }
        if (!dirty && this.$$_hibernate_collectionTracker != null) {
            int previousSize = this.$$_hibernate_collectionTracker.getSize("relatedOrgs");
            if (this.relatedOrgs == null && previousSize != -1) {
                dirty = true;
            } else if (this.relatedOrgs != null) {
                if (!(this.relatedOrgs instanceof PersistentCollection) || ((PersistentCollection) this.relatedOrgs).wasInitialized()) {
                    if (previousSize != this.relatedOrgs.size() ) {
                        dirty = true;
                    }
                }

            }
        }
        return dirty;
    }

    // Same tests as the method above, but both lists are always checked and each dirty one is
    // added by name to the given tracker instead of returning early.
    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        if ( this.$$_hibernate_collectionTracker != null ) {
            int previousSize = this.$$_hibernate_collectionTracker.getSize("orgs");
            if (this.orgs == null && previousSize != -1) {
                tracker.add("orgs");
            } else if (this.orgs != null) {
                if (!(this.orgs instanceof PersistentCollection) || ((PersistentCollection) this.orgs).wasInitialized()) {
                    if (previousSize != this.orgs.size() ) {
                        tracker.add("orgs");
                    }
                }

            }
        }
        if ( this.$$_hibernate_collectionTracker != null ) {
            int previousSize = this.$$_hibernate_collectionTracker.getSize("relatedOrgs");
            if (this.relatedOrgs == null && previousSize != -1) {
                tracker.add("relatedOrgs");
            } else if (this.relatedOrgs != null) {
                if (!(this.relatedOrgs instanceof PersistentCollection) || ((PersistentCollection) this.relatedOrgs).wasInitialized()) {
                    if (previousSize != this.relatedOrgs.size() ) {
                        tracker.add("relatedOrgs");
                    }
                }

            }
        }
    }

    // Ensures the collection tracker exists before removeDirtyFields writes into it; passing null
    // lets that method use the attached interceptor if there is one.
    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        if ( $$_hibernate_collectionTracker == null ) {
            $$_hibernate_collectionTracker = new SimpleCollectionTracker();
        }
        $$_hibernate_removeDirtyFields(null);
    }

    // An attached lazy-loading interceptor replaces the argument, so the decision about which
    // attributes are loaded always follows the entity's own interceptor when it has one.
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        if (this.$$_hibernate_attributeInterceptor instanceof LazyAttributeLoadingInterceptor) {
            interceptor = (LazyAttributeLoadingInterceptor) this.$$_hibernate_attributeInterceptor;
        }
        // With an interceptor, a list that was never loaded is skipped, keeping its old baseline;
        // fields are read directly, not through the read methods, so no load is triggered.
        if (interceptor == null || interceptor.isAttributeLoaded("orgs")) {
            if (this.orgs != null) {
                if (!(this.orgs instanceof PersistentCollection) || ((PersistentCollection) this.orgs).wasInitialized()) {
                    this.$$_hibernate_collectionTracker.add("orgs", this.orgs.size());
                } else {
                    // An uninitialized persistent list has no reliable size, so -1 is recorded,
                    // the same value used for null.
                    this.$$_hibernate_collectionTracker.add("orgs", -1);;
                }
            } else {
                this.$$_hibernate_collectionTracker.add("orgs", -1);;
            }
        }
        if (interceptor == null || interceptor.isAttributeLoaded("relatedOrgs")) {
            if (this.relatedOrgs != null) {
                if (!(this.relatedOrgs instanceof PersistentCollection) || ((PersistentCollection) this.relatedOrgs).wasInitialized()) {
                    this.$$_hibernate_collectionTracker.add("relatedOrgs", this.relatedOrgs.size());
                } else {
                    this.$$_hibernate_collectionTracker.add("relatedOrgs", -1);;
                }
            } else {
                this.$$_hibernate_collectionTracker.add("relatedOrgs", -1);;
            }
        }
    }

    // When an interceptor is attached, its result is stored back in the field, so a lazily loaded
    // Tenant is kept for later reads; without one the field is returned as is.
    public Tenant $$_hibernate_read_tenant() {
        if ( $$_hibernate_getInterceptor() != null ) {
            tenant = (com.calnelor.entity.Tenant) $$_hibernate_getInterceptor().readObject(
                    this,
                    "tenant",
                    this.tenant
            );
        }
        return tenant;
    }

    // deepEquals falls back to equals for non-array values, so writing an equal Tenant records no
    // change; passing a different one, or null over a value, records the name "tenant" before the
    // value is stored.
    public void $$_hibernate_write_tenant(Tenant tenant) {
        if (!Objects.deepEquals(tenant, this.tenant)){
            $$_hibernate_trackChange( "tenant" );
        }
        // The interceptor receives both old and new values and its return value becomes the field,
        // so it decides what is actually stored.
        if ( $$_hibernate_getInterceptor() != null ) {
            this.tenant = (com.calnelor.entity.Tenant) this.$$_hibernate_getInterceptor().writeObject(
                    this,
                    "tenant",
                    this.tenant,
                    tenant
            );
        }
        else {
            this.tenant = tenant;
        }
    }

    // Same read path as the tenant reader, applied to the company field.
    public Company $$_hibernate_read_company() {
        if ( $$_hibernate_getInterceptor() != null ) {
            company = (com.calnelor.entity.Company) $$_hibernate_getInterceptor().readObject(
                    this,
                    "company",
                    this.company
            );
        }
        return company;
    }

    // Records "company" only when the new value is not equal to the current field, then stores it
    // through the interceptor if present.
    public void $$_hibernate_write_company(Company company) {
        if (!Objects.deepEquals(company, this.company)){
            $$_hibernate_trackChange( "company" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.company = (com.calnelor.entity.Company) this.$$_hibernate_getInterceptor().writeObject(
                    this,
                    "company",
                    this.company,
                    company
            );
        }
        else {
            this.company = company;
        }
    }

    // Same read path as the tenant reader, for relatedTenant.
    public Tenant $$_hibernate_read_relatedTenant() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.relatedTenant = (com.calnelor.entity.Tenant) $$_hibernate_getInterceptor().readObject(
                    this,
                    "relatedTenant",
                    this.relatedTenant
            );
        }
        return relatedTenant;
    }

    // Records "relatedTenant" only on an unequal value, then stores through the interceptor when
    // present.
    public void $$_hibernate_write_relatedTenant(Tenant relatedTenant) {
        if (!Objects.deepEquals(relatedTenant, this.relatedTenant)){
            $$_hibernate_trackChange( "relatedTenant" );
        }
        if ( this.$$_hibernate_getInterceptor() != null ) {
            this.relatedTenant = (com.calnelor.entity.Tenant) this.$$_hibernate_getInterceptor().writeObject(
                    this,
                    "relatedTenant",
                    this.relatedTenant,
                    relatedTenant
            );
        }
        else {
            this.relatedTenant = relatedTenant;
        }
    }

    // Same read path as the tenant reader, for relatedCompany.
    public Company $$_hibernate_read_relatedCompany() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.relatedCompany = (com.calnelor.entity.Company) $$_hibernate_getInterceptor().readObject(
                    this,
                    "relatedCompany",
                    this.relatedCompany
            );
        }
        return relatedCompany;
    }

    // Records "relatedCompany" only on an unequal value, then stores through the interceptor when
    // present.
    public void $$_hibernate_write_relatedCompany(Company relatedCompany) {
        if (!Objects.deepEquals(relatedCompany, this.relatedCompany)){
            $$_hibernate_trackChange( "relatedCompany" );
        }
        if ( this.$$_hibernate_getInterceptor() != null ) {
            this.relatedCompany = (com.calnelor.entity.Company) this.$$_hibernate_getInterceptor().writeObject(
                    this,
                    "relatedCompany",
                    this.relatedCompany,
                    relatedCompany
            );
        }
        else {
            this.relatedCompany = relatedCompany;
        }
    }

    // The interceptor result replaces the field, which may be a persistent collection that is
    // still uninitialized until its elements are accessed.
    public List $$_hibernate_read_orgs() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.orgs = (java.util.List) $$_hibernate_getInterceptor().readObject(
                    this,
                    "orgs",
                    this.orgs
            );
        }
        return orgs;
    }

    // Unlike the to-one writers, no name is tracked here; the size comparison against the baseline
    // is the only way this change is noticed.
    public void $$_hibernate_write_orgs(List orgs) {
        if ( this.$$_hibernate_getInterceptor() != null ) {
            this.orgs = (java.util.List) this.$$_hibernate_getInterceptor().writeObject(
                    this,
                    "orgs",
                    this.orgs,
                    orgs
            );
        }
        else {
            this.orgs = orgs;
        }
    }

    // Same read path as getOrgs' reader, for relatedOrgs.
    public List $$_hibernate_read_relatedOrgs() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.relatedOrgs = (java.util.List) $$_hibernate_getInterceptor().readObject(
                    this,
                    "relatedOrgs",
                    this.relatedOrgs
            );
        }
        return relatedOrgs;
    }

    // Like the orgs writer, stores without tracking a name and relies on the size baseline.
    public void $$_hibernate_write_relatedOrgs(List relatedOrgs) {
        if ( this.$$_hibernate_getInterceptor() != null ) {
            this.relatedOrgs = (java.util.List) this.$$_hibernate_getInterceptor().writeObject(
                    this,
                    "relatedOrgs",
                    this.relatedOrgs,
                    relatedOrgs
            );
        }
        else {
            this.relatedOrgs = relatedOrgs;
        }
    }
}
