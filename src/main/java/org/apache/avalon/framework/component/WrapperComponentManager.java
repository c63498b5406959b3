package org.apache.avalon.framework.component;

import java.util.Objects;

import org.apache.avalon.framework.service.ServiceException;
import org.apache.avalon.framework.service.ServiceManager;
import org.apache.avalon.framework.service.ServiceSelector;

/**
 * Wrapper component for delegating ServiceManager interface onto
 * the ComponentManager interface.
 *
 */
public class WrapperComponentManager
    implements ComponentManager
{
    /**
     * The wrapped ServiceManager.
     */
    private final ServiceManager m_manager;

    /**
     * Construct manager that simply delegates ComponentManager onto
     * a ServiceManager assuming that all the services available via the
     * ServiceManager also implement the Component interface.
     *
     * @param manager the manager
     * @throws NullPointerException if the specified manager parameter is null
     */
    public WrapperComponentManager( final ServiceManager manager )
    {
        // Fails at construction rather than on the first lookup.
        Objects.requireNonNull(manager, "manager");
        m_manager = manager;
    }

    /**
     * Retrieve a named Component from container.
     *
     * @param role the role of Component
     * @return the Component
     * @throws ComponentException if there is problem obtaining component from container
     *
     */
    @Override
    public Component lookup( String role )
        throws ComponentException
    {
        try
        {
            final Object object = m_manager.lookup( role );
            // A ServiceSelector is not assumed to be a Component, so it is wrapped to be returned
            // through this interface.
            if( object instanceof ServiceSelector )
            {
                return
                    new WrapperComponentSelector( role, (ServiceSelector)object );
            }
            else if( object instanceof Component )
            {
                return (Component)object;
            }
        }
        catch( ServiceException cse )
        {
            // Keeps the key and cause of the service failure.
            throw new ComponentException( cse.getKey(), cse.getMessage(), cse.getCause() );
        }

        // Reached when the looked-up object is neither a selector nor a Component, including when
        // it is null.
        throw
            new ComponentException( role,
                                    "Role does not implement the Component interface " +
                                    "and thus can not be accessed via ComponentManager" );
    }

    /**
     * Test if a named Component is in container.
     *
     * @param role the role of Component
     * @return true if Component in container else false
     */
    @Override
    public boolean hasComponent( String role )
    {
        return m_manager.hasService( role );
    }

    /**
     * Release a Component back to container.
     *
     * @param component the Component to release
     */
    @Override
    public void release( Component component )
    {
        // lookup handed out a wrapper, so the manager must get back the selector it originally
        // supplied, not the wrapper.
        if( component instanceof WrapperComponentSelector )
        {
            WrapperComponentSelector wrapper = (WrapperComponentSelector)component;
            m_manager.release( wrapper.getWrappedSelector() );
        }
        else
        {
            m_manager.release( component );
        }
    }
}
