package unnamed;

public abstract class AbstractRouteResolver implements ClassDescriptor {

    /**
     * Resolves a route using a ResolveContext; resolve below works from the request alone.
     */
    public abstract MemberScope resolveWithContext(ResolveContext context,
            RouteRequest routeRequest);

    public abstract MemberScope resolve(RouteRequest routeRequest);
}
