/*
 * Maps sys_org_companyno rows, each pairing an org structure id with a company number, along with
 * a read-only lazy link to the OrgStruct row and several unmapped fields that callers fill. Every
 * persistent getter and setter, and the two-argument constructor, goes through a
 * $$_hibernate_read_/write_ pair. Reads let the attribute interceptor supply or replace the field
 * value. Writes record the attribute name as dirty when the value changes, then store the value
 * directly or through the interceptor. Equality ignores id and uses only orgStructId and
 * companyNo.
 */
package com.calnelor.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.LazyToOne;
import org.hibernate.annotations.LazyToOneOption;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * 机构公司编号 Entity
 */
@JsonIgnoreProperties(value = {"hibernateLazyInitializer", "handler", "fieldHandler",}, ignoreUnknown = true)
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_org_companyno")
public class OrgCompanyNo implements Serializable, ManagedEntity,PersistentAttributeInterceptable,SelfDirtinessTracker {

	// Code in this class reaches id, orgStructId, companyNo and org only through the
	// $$_hibernate_read_/write_ methods. A direct field assignment would bypass both the
	// interceptor and dirty tracking.
	private Long id;
	private Long orgStructId;
	private String companyNo;

	// Keeps the org relation out of JSON output, and setOrg is likewise ignored on JSON input.
	@JsonIgnore
	private OrgStruct org;

//	额外属性
	private transient String orgName;
	// The transient keyword and @Transient on their getters keep these extra fields out of the
	// table mapping and Java serialization. They stay null unless a caller sets them.
	private transient String orgCode;
	private transient Long tenantId;
	private transient Long companyId;
	private transient String companyName;
	private transient String companyCode;

	public OrgCompanyNo(){

	}

	// Goes through the write methods so both values are recorded as dirty. For example, new
	// OrgCompanyNo(5L, "A1") reports orgStructId and companyNo as dirty attributes. A null
	// argument equals the null field, so it is not recorded.
	public OrgCompanyNo(Long orgStructId,String companyNo){
		$$_hibernate_write_orgStructId(orgStructId);
		$$_hibernate_write_companyNo(companyNo);
	}


	// With @Id on the getter, JPA uses property access, so Hibernate loads and saves through these
	// getters and setters and therefore through the interceptor hooks. Unlike LoginLog, this id
	// column is not marked updatable = false.
	@Id
	@Column(name = "id",nullable = false)
	@GeneratedValue(strategy = GenerationType.TABLE,generator = "SnowflakeGenerator")
	@GenericGenerator(name = "SnowflakeGenerator", strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator")
	public Long getId() {
		return $$_hibernate_read_id();
	}

	// org_struct_id is written only through this property, because the org relation maps the same
	// column as read-only.
	@Basic
	@Column(name = "org_struct_id",nullable = false)
	public Long getOrgStructId() {
		return $$_hibernate_read_orgStructId();
	}

	@Basic
	@Column(name = "company_no",nullable = false)
	public String getCompanyNo() {
		return $$_hibernate_read_companyNo();
	}

	// insertable and updatable false make the relation read-only, so setOrg never changes
	// org_struct_id; only setOrgStructId does. NO_CONSTRAINT stops schema generation from creating
	// a foreign key. NO_PROXY loads the related OrgStruct lazily through the attribute interceptor
	// on read, instead of through a proxy object.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "org_struct_id", insertable = false, updatable = false, foreignKey = @ForeignKey(value = ConstraintMode.NO_CONSTRAINT))
	@LazyToOne(LazyToOneOption.NO_PROXY)
	public OrgStruct getOrg() {
		return $$_hibernate_read_org();
	}

	@Transient
	public String getOrgName() {
		return orgName;
	}

	@Transient
	public String getOrgCode() {
		return orgCode;
	}

	@Transient
	public Long getTenantId() {
		return tenantId;
	}

	@Transient
	public Long getCompanyId() {
		return companyId;
	}

	@Transient
	public String getCompanyName() {
		return companyName;
	}

	@Transient
	public String getCompanyCode() {
		return companyCode;
	}

	// Two instances are equal when orgStructId and companyNo match, whatever their ids, so a new
	// unsaved instance equals a persisted one with the same pair. Both values must be non-null
	// here, since they are dereferenced without a check.
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OrgCompanyNo that = (OrgCompanyNo) o;
		if (!this.getOrgStructId().equals(that.getOrgStructId())) return false;
		return this.getCompanyNo().equals(that.getCompanyNo());
	}

	@Override
	public int hashCode() {
		// Example: orgStructId 7 hashes to 7, and "A1" hashes to 65*31 + 49 = 2064, so the result
		// is 31*7 + 2064 = 2281. It uses the same two values as equals, so the two stay
		// consistent.
		int result = this.getOrgStructId().hashCode();
		result = 31 * result + this.getCompanyNo().hashCode();
		return result;
	}

	// setId records no dirty attribute, because $$_hibernate_write_id never calls trackChange.
	public void setId(Long id) {
		$$_hibernate_write_id(id);
	}

	public void setOrgStructId(Long orgStructId) {
		$$_hibernate_write_orgStructId(orgStructId);
	}

	public void setCompanyNo(String companyNo) {
		$$_hibernate_write_companyNo(companyNo);
	}

	@JsonIgnore
	public void setOrg(OrgStruct org) {
		$$_hibernate_write_org(org);
	}

	// Setters of the extra fields assign directly, so they take no part in dirty tracking or
	// interception.
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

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

	//region hibernate
	@Transient
	private transient EntityEntry $$_hibernate_entityEntryHolder;
	@Transient
	private transient ManagedEntity $$_hibernate_previousManagedEntity;
	@Transient
	private transient ManagedEntity $$_hibernate_nextManagedEntity;
	@Transient
	private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
	// Stays null until the first change is tracked or tracking is suspended.
	@Transient
	private transient DirtyTracker $$_hibernate_tracker;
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
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
		$$_hibernate_previousManagedEntity = managedEntity;
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return $$_hibernate_nextManagedEntity;
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
		$$_hibernate_nextManagedEntity = managedEntity;
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return $$_hibernate_attributeInterceptor;
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
		$$_hibernate_attributeInterceptor = persistentAttributeInterceptor;
	}

	@Override
	public void $$_hibernate_trackChange(String name) {
		// Creating the tracker lazily means a freshly loaded, unmodified entity holds none.
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.add(name);
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		// Returns an empty array when nothing was tracked, never null.
		return ($$_hibernate_tracker == null) ? new String[0] : $$_hibernate_tracker.get();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		if ($$_hibernate_tracker != null) {
			$$_hibernate_tracker.clear();
		}
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean b) {
		if ($$_hibernate_tracker == null) {
			$$_hibernate_tracker = new SimpleFieldTracker();
		}
		$$_hibernate_tracker.suspend(b);
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return NoopCollectionTracker.INSTANCE;
	}

	// When an interceptor is set, its readObject result is stored back into the field before
	// returning, so a lazily loaded or supplied value is kept there. Without an interceptor, the
	// raw field is returned.
	public Long $$_hibernate_read_id() {
		if ($$_hibernate_getInterceptor() != null) {
			this.id = (Long) $$_hibernate_getInterceptor().readObject(this, "id", this.id);
		}
		return id;
	}

	// Writing the id is not dirty-tracked. With an interceptor, the field takes whatever
	// writeObject returns, and the early return skips the plain assignment.
	public void $$_hibernate_write_id(Long value) {
		if ($$_hibernate_getInterceptor() != null) {
			this.id = (Long) $$_hibernate_getInterceptor().writeObject(this, "id", this.id, value);
			return;
		}
		this.id = value;
	}

	public Long $$_hibernate_read_orgStructId() {
		if ($$_hibernate_getInterceptor() != null) {
			this.orgStructId = (Long) $$_hibernate_getInterceptor().readObject(this, "orgStructId", this.orgStructId);
		}
		return orgStructId;
	}

	public void $$_hibernate_write_orgStructId(Long value) {
		// The change is recorded before the field is overwritten, since the comparison needs the
		// old value. deepEquals treats two nulls as equal, so writing 7L over 7L records nothing,
		// while writing 8L records orgStructId.
		if (!Objects.deepEquals(value, this.orgStructId)) {
			$$_hibernate_trackChange("orgStructId");
		}
		if ($$_hibernate_getInterceptor() != null) {
			// The interceptor receives the old and new values and decides what is stored.
			// Returning immediately keeps the plain assignment from overwriting that result.
			this.orgStructId = (Long) $$_hibernate_getInterceptor().writeObject(this, "orgStructId", this.orgStructId, value);
			return;
		}
		this.orgStructId = value;
	}

	public String $$_hibernate_read_companyNo() {
		if ($$_hibernate_getInterceptor() != null) {
			this.companyNo = (String) $$_hibernate_getInterceptor().readObject(this, "companyNo", this.companyNo);
		}
		return companyNo;
	}

	public void $$_hibernate_write_companyNo(String value) {
		// A different String with the same characters counts as unchanged, because deepEquals
		// compares with String.equals.
		if (!Objects.deepEquals(value, this.companyNo)) {
			$$_hibernate_trackChange("companyNo");
		}
		if ($$_hibernate_getInterceptor() != null) {
			this.companyNo = (String) $$_hibernate_getInterceptor().writeObject(this, "companyNo", this.companyNo, value);
			return;
		}
		this.companyNo = value;
	}

	public OrgStruct $$_hibernate_read_org() {
		if ($$_hibernate_getInterceptor() != null) {
			this.org = (OrgStruct) $$_hibernate_getInterceptor().readObject(this, "org", this.org);
		}
		return org;
	}

	public void $$_hibernate_write_org(OrgStruct value) {
		// For org, deepEquals falls back to OrgStruct.equals, so a change is recorded only when
		// that equality reports a difference.
		if (!Objects.deepEquals(value, this.org)) {
			$$_hibernate_trackChange("org");
		}
		if ($$_hibernate_getInterceptor() != null) {
			this.org = (OrgStruct) $$_hibernate_getInterceptor().writeObject(this, "org", this.org, value);
			return;
		}
		this.org = value;
	}

	//endregion
}
