// Runs the manager script in a context with a fake document and a fake bootstrap that records calls.
const test = require('node:test');
const assert = require('node:assert');
const fs = require('node:fs');
const path = require('node:path');
const vm = require('node:vm');

const source = fs.readFileSync(path.join(__dirname, '../../main/resources/bellatia.bootstrap.js'), 'utf8');

function load(elements) {
    const calls = [];
    const fakeType = (type) => ({
        getOrCreateInstance: (element) => {
            calls.push([type, element.id]);
            return { show: (...args) => calls.push([type, element.id, 'show', ...args]) };
        }
    });
    const document = {
        querySelectorAll: (selector) => {
            const toggle = /data-bs-toggle="(\w+)"/.exec(selector)[1];
            return elements.filter((e) => e.attributes['data-bs-toggle'] === toggle);
        },
        getElementById: (id) => elements.find((e) => e.id === id)
    };
    const bootstrap = { Tooltip: fakeType('Tooltip'), Popover: fakeType('Popover'), Modal: fakeType('Modal') };
    const context = { document, bootstrap };
    context.window = context;
    vm.runInNewContext(source, context);
    return { manager: context.BellatiaBootstrap, calls };
}

const element = (id, attributes) => ({ id, attributes, getAttribute: (name) => attributes[name] ?? null });

test('initializeAll makes a tooltip and a popover for the marked elements only', () => {
    const { manager, calls } = load([
        element('tip', { 'data-bs-toggle': 'tooltip' }),
        element('pop', { 'data-bs-toggle': 'popover' }),
        element('menu', { 'data-bs-toggle': 'dropdown' })
    ]);
    manager.initializeAll();
    assert.deepStrictEqual(calls, [['Tooltip', 'tip'], ['Popover', 'pop']]);
});

test('executeMethod calls the method with its arguments on the instance of the element type', () => {
    const { manager, calls } = load([element('bsModal1', { 'data-bs-component': 'Modal' })]);
    manager.executeMethod('bsModal1', 'show', 1, 'two');
    assert.deepStrictEqual(calls, [['Modal', 'bsModal1'], ['Modal', 'bsModal1', 'show', 1, 'two']]);
});
