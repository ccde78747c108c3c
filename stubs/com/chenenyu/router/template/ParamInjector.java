package com.chenenyu.router.template;

/** Stand-in for chenenyu Router's generated extra injector. */
public interface ParamInjector {
    void inject(Object target);
}
