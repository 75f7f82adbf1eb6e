/*
 * Singleton DAO that delegates each lookup and save to an EntityManager fetched from a provider.
 */
package jp.sf.amateras.javalib.guice.dao;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import javax.persistence.EntityManager;

import jp.sf.amateras.javalib.guice.entity.Customer;

@Singleton
public class CustomerDaoImpl implements CustomerDao {
    /**
     * A provider rather than an EntityManager, so each call asks for one anew instead of holding
     * one for the singleton's whole lifetime.
     */
    @Inject
    private Provider<EntityManager> em;

    public Customer findById(Integer id) {
        return em.get().find(Customer.class, id);
    }

    public void persist(Customer customer) {
        em.get().persist(customer);
    }
}
