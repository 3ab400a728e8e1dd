/*
 * Bellatia Bootstrap manager. Loaded after bootstrap.bundle.min.js by Bootstrap.initialize; the page's
 * init script calls initializeAll on DOMContentLoaded, and BootstrapComponent.callMethod sends
 * executeMethod calls.
 */
window.BellatiaBootstrap = {
    /**
     * Bootstrap activates tooltips, popovers and toasts only from script; every other component works
     * from its data-bs-* attributes. A tooltip or popover marker with no content of its own was added
     * to a component and acts on the element that holds it: its data-bs-* options are copied there
     * and the instance is made on the holder. A marker with content is its own trigger. Every toast
     * on the page is shown; it hides by itself after its data-bs-delay unless data-bs-autohide="false".
     */
    initializeAll: function () {
        ['Tooltip', 'Popover'].forEach(function (type) {
            var selector = '[data-bs-toggle="' + type.toLowerCase() + '"]';
            document.querySelectorAll(selector).forEach(function (element) {
                var target = element;
                if (!element.hasChildNodes() && element.parentElement) {
                    target = element.parentElement;
                    Array.prototype.forEach.call(element.attributes, function (attribute) {
                        if (attribute.name.indexOf('data-bs-') === 0 && attribute.name !== 'data-bs-toggle'
                                && attribute.name !== 'data-bs-component') {
                            target.setAttribute(attribute.name, attribute.value);
                        }
                    });
                }
                bootstrap[type].getOrCreateInstance(target);
            });
        });
        document.querySelectorAll('.toast').forEach(function (element) {
            bootstrap.Toast.getOrCreateInstance(element).show();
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
