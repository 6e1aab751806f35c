/*
 * Stores one row per Envers revision in global_revisions, with GlobalRevisionListener registered
 * as the revision listener. Each row adds an operator id and name to the id and revision time
 * inherited from EnversRevisionEntity. The id comes from the generator class named in the
 * GenericGenerator mapping. The id, revision time and both operator columns are non-updatable, so
 * they are fixed once inserted. Operator getters and setters go through read and write helpers
 * that consult the attribute interceptor and record changes in a dirty tracker. The remaining
 * methods hold the same managed-entity state as App, and Fields exposes the operator attribute
 * names as constants.
 */
package com.calnelor.entity;

import com.calnelor.annotations.Trail;
import com.calnelor.jpa.listener.GlobalRevisionListener;

import io.geewit.data.jpa.envers.EnversRevisionEntity;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.bytecode.enhance.internal.bytebuddy.InlineDirtyCheckerEqualsHelper;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EnhancedEntity;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.envers.RevisionEntity;

/**
 * 数据库记录变动日志
 */
@Schema(description = "数据库变动日志实体")
@Entity
@DynamicInsert
@DynamicUpdate
@RevisionEntity(value = GlobalRevisionListener.class)
@Table(name = "global_revisions")
@Trail(enable = false)
public class GlobalRevisionEntity extends EnversRevisionEntity<Long> implements ManagedEntity,
        PersistentAttributeInterceptable, SelfDirtinessTracker, EnhancedEntity {

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;
    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    /**
     * GeneratedValue names the generator SnowflakeGenerator, and the GenericGenerator of that name
     * supplies the actual generator class; updatable=false keeps the id out of UPDATE statements.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SnowflakeGenerator")
    @GenericGenerator(//
            name = "SnowflakeGenerator",//
            strategy = "io.geewit.data.jpa.essential.id.SnowflakeGenerator"//
    )
    @Column(name = "id", updatable = false)
    public Long getId(){
        // Reads the inherited field directly, without the interceptor that the operator getters
        // consult.
        return super.id;
    }

    @Temporal(value = TemporalType.TIMESTAMP)
    @Column(name = "revision_time", updatable = false)
    public Date getRevisionTime(){
        return super.revisionTime;
    }

    /**
     * The two operator fields are read and written only through the helper methods below, so every
     * access passes the interceptor and dirty-tracking logic.
     */
    @Schema(description = "操作人id")
    private Long operatorId;
    @Schema(description = "操作人名称")
    private String operatorName;

    @Override
    @Basic
    @Column(name = "operator_id", updatable = false)
    public Long getOperatorId() {
        // Delegates to the read helper, so an attached interceptor can supply the value before it
        // is returned.
        return $$_hibernate_read_operatorId();
    }

    @Basic
    @Column(name = "operator_name", updatable = false)
    public String getOperatorName() {
        return $$_hibernate_read_operatorName();
    }

    /**
     * Goes through the write helper; assigning the field directly would skip both dirty tracking
     * and the interceptor.
     */
    @Override
    public void setOperatorId(Long operatorId) {
        $$_hibernate_write_operatorId(operatorId);
    }

    @Override
    public void setOperatorName(String operatorName) {
        $$_hibernate_write_operatorName(operatorName);
    }

    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        $$_hibernate_entityEntryHolder = entry;
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        $$_hibernate_previousManagedEntity = entity;
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        $$_hibernate_nextManagedEntity = entity;
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    /**
     * The tracker is created on the first recorded change; entities never written through a setter
     * carry none.
     */
    public void $$_hibernate_trackChange(String attributeName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(attributeName);
    }

    /**
     * A null tracker means nothing was recorded, so an empty array is returned instead of null.
     */
    public String[] $$_hibernate_getDirtyAttributes() {
        return $$_hibernate_tracker == null ? new String[0] : $$_hibernate_tracker.get();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    /**
     * Creates the tracker if needed, so suspension can be set before any change is recorded.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    /**
     * No collection attributes are tracked, so the shared no-op tracker is returned.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return NoopCollectionTracker.INSTANCE;
    }

    public Long $$_hibernate_read_operatorId() {
        if ($$_hibernate_getInterceptor() != null) {
            operatorId = (Long) $$_hibernate_getInterceptor().readObject(this, "operatorId", operatorId);
        }
        return operatorId;
    }

    /**
     * Dirtiness is decided by comparing the new value with the current field before writing. For
     * example, writing 5 over 5 records nothing, while writing 6 over 5 records operatorId. With
     * an interceptor, the result of writeObject becomes the stored value and the method returns
     * early. Otherwise the value is assigned directly.
     */
    public void $$_hibernate_write_operatorId(Long value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "operatorId", value, operatorId)) {
            $$_hibernate_trackChange("operatorId");
        }
        if ($$_hibernate_getInterceptor() != null) {
            operatorId = (Long) $$_hibernate_getInterceptor().writeObject(this, "operatorId", operatorId, value);
            return;
        }
        operatorId = value;
    }

    /**
     * Same pattern as the operatorId reader: the interceptor's readObject result, when an
     * interceptor is attached, overwrites the field before it is returned.
     */
    public String $$_hibernate_read_operatorName() {
        if ($$_hibernate_getInterceptor() != null) {
            operatorName = (String) $$_hibernate_getInterceptor().readObject(this, "operatorName", operatorName);
        }
        return operatorName;
    }

    /**
     * Writing null over null, or a string equal to the current name, records no change; any other
     * value marks operatorName dirty before the write.
     */
    public void $$_hibernate_write_operatorName(String value) {
        if (!InlineDirtyCheckerEqualsHelper.areEquals(this, "operatorName", value, operatorName)) {
            $$_hibernate_trackChange("operatorName");
        }
        if ($$_hibernate_getInterceptor() != null) {
            operatorName = (String) $$_hibernate_getInterceptor().writeObject(this, "operatorName", operatorName, value);
            return;
        }
        operatorName = value;
    }

    /**
     * The constants spell the attribute names used as keys by the interceptor and tracker calls
     * above, and the private constructor prevents instances.
     */
    public static final class Fields {
        public static final String operatorId = "operatorId";
        public static final String operatorName = "operatorName";

        private Fields(){}
    }
}
