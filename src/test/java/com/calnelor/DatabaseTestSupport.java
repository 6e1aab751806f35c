/*
 * Every test begins signed in as OPERATOR with an empty event list and ends with the thread's user
 * removed, so listeners reading UserInfoHolder see id 42 and name "operator". inTransaction runs
 * work in a TransactionTemplate transaction that commits when the work returns. persisted builds
 * on it and hands back the same instance after its pre-persist callbacks have run.
 */
package com.calnelor;

import com.calnelor.event.model.EntityPostSaveEvent;
import com.calnelor.event.model.EntityPreSaveEvent;
import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.IAuthorizedUser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Base of the tests that run through the real Spring context on MariaDB: a signed-in user,
 * the entity events caught, and work done in transactions of its own.
 */
@SpringBootTest
public abstract class DatabaseTestSupport {

    /**
     * Fixed values the tests assert against: id 42, operator name "operator" and login "login-42".
     */
    public static final IAuthorizedUser OPERATOR = new IAuthorizedUser() {
        public Long getId() {
            return 42L;
        }

        public String getOperaterName() {
            return "operator";
        }

        public String getLoginId() {
            return "login-42";
        }
    };

    /**
     * A container-managed shared EntityManager, which binds to whichever transaction inTransaction
     * has open.
     */
    @PersistenceContext
    protected EntityManager entityManager;

    @Autowired
    protected TransactionTemplate transactionTemplate;

    @Autowired
    protected CapturedEvents events;

    @BeforeEach
    void signIn() {
        UserInfoHolder.put(OPERATOR);
        // CapturedEvents is a single bean in a Spring context that can be reused across tests, so
        // events from earlier tests must be dropped here.
        events.clear();
    }

    @AfterEach
    void signOut() {
        UserInfoHolder.clear();
    }

    protected <T> T inTransaction(Function<EntityManager, T> work) {
        return transactionTemplate.execute(status -> work.apply(entityManager));
    }

    protected <T> T persisted(T entity) {
        return inTransaction(em -> {
            em.persist(entity);
            return entity;
        });
    }

    @Component
    public static class CapturedEvents {
        /**
         * A copy-on-write list lets listener calls append while the stream readers iterate over a
         * snapshot, so reading never throws ConcurrentModificationException.
         */
        private final List<ApplicationEvent> events = new CopyOnWriteArrayList<>();

        @EventListener
        public void on(EntityPreSaveEvent<?> event) {
            events.add(event);
        }

        @EventListener
        public void on(EntityPostSaveEvent<?> event) {
            events.add(event);
        }

        public void clear() {
            events.clear();
        }

        /** the payload classes of the caught events of one kind, in order */
        public List<Class<?>> payloads(Class<? extends ApplicationEvent> kind) {
            // Filters by event class, then maps each event to its source's class. The resource
            // test expects two ResourceCodeChanged classes here.
            return events.stream().filter(kind::isInstance).map(e -> e.getSource().getClass()).collect(Collectors.toList());
        }

        public <T> List<T> payloadsOf(Class<T> payload) {
            // Looks at the sources of both caught event kinds and keeps only those of the given
            // type, cast to it.
            return events.stream().map(ApplicationEvent::getSource).filter(payload::isInstance).map(payload::cast).collect(Collectors.toList());
        }
    }
}
