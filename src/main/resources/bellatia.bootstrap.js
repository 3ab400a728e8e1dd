/*
 * Bellatia Bootstrap manager. Loaded after bootstrap.bundle.min.js by Bootstrap.initialize; the page's
 * init script calls initializeAll on DOMContentLoaded, and BootstrapComponent.callMethod sends
 * executeMethod calls.
 */
window.BellatiaBootstrap = {
    /**
     * Bootstrap activates tooltips and popovers only from script; every other component works from
     * its data-bs-* attributes.
     */
    initializeAll: function () {
        document.querySelectorAll('[data-bs-toggle="tooltip"]').forEach(function (element) {
            bootstrap.Tooltip.getOrCreateInstance(element);
        });
        document.querySelectorAll('[data-bs-toggle="popover"]').forEach(function (element) {
            bootstrap.Popover.getOrCreateInstance(element);
        });
    },

    /**
     * Calls a method on the Bootstrap instance of the element with the id; the instance's type is the
     * element's data-bs-component, e.g. executeMethod('bsModal1', 'show').
     */
    executeMethod: function (id, method) {
        var element = document.getElementById(id);
        var type = element.getAttribute('data-bs-component');
        var instance = bootstrap[type].getOrCreateInstance(element);
        return instance[method].apply(instance, Array.prototype.slice.call(arguments, 2));
    }
};
