package oracle.security.datval.dva;

import oracle.cabo.servlet.url.PageEncoder;

/**
 * The page encoder of the console: leaves the event parameters unprefixed and puts the context
 * path before page URLs, as DVURLEncoder does for URLs, then hands on to the framework's encoder.
 */
class DVPageEncoder
implements PageEncoder
{
    private PageEncoder
    delegate;

    private String
    contextPath;

    public DVPageEncoder(String ctxPath, PageEncoder encoder)
    {
        contextPath = ctxPath;
        delegate = encoder;
    }

    public String encodeParameter(String name)
    {
        if(DVURLEncoder.getDontEncodeParamKeys().contains(name))
            return name;
        return delegate.encodeParameter("_" + name);
    }

    public String encodePageURL(String pageName)
    {
        if(!"".equals(contextPath) && pageName.startsWith(contextPath + "/"))
            pageName = pageName.substring(contextPath.length() + 1);
        return delegate.encodePageURL(pageName);
    }
}
