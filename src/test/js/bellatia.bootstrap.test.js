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
            if (selector === '.toast') return elements.filter((e) => e.values.class === 'toast');
            const toggle = /data-bs-toggle="(\w+)"/.exec(selector)[1];
            return elements.filter((e) => e.values['data-bs-toggle'] === toggle);
        },
        getElementById: (id) => elements.find((e) => e.id === id)
    };
    const bootstrap = { Tooltip: fakeType('Tooltip'), Popover: fakeType('Popover'), Modal: fakeType('Modal'),
        Toast: fakeType('Toast') };
    const context = { document, bootstrap };
    context.window = context;
    vm.runInNewContext(source, context);
    return { manager: context.BellatiaBootstrap, calls };
}

// values: the element's attributes by name; an element with a parent and no children is an empty marker.
const element = (id, values, parentElement = null, children = 1) => ({
    id, values, parentElement,
    attributes: Object.entries(values).map(([name, value]) => ({ name, value })),
    hasChildNodes: () => children > 0,
    getAttribute: (name) => values[name] ?? null,
    setAttribute: (name, value) => { values[name] = value; }
});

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

test('an empty marker acts on its holder with its options, a marker with content on itself', () => {
    const button = element('button', { class: 'btn' });
    const options = { 'data-bs-title': 'Tip', 'data-bs-placement': 'left', 'data-bs-delay': '200' };
    const { manager, calls } = load([
        element('marker', { 'data-bs-toggle': 'tooltip', 'data-bs-component': 'Tooltip', ...options }, button, 0),
        element('standalone', { 'data-bs-toggle': 'popover' }, button)
    ]);
    manager.initializeAll();
    assert.deepStrictEqual(calls, [['Tooltip', 'button'], ['Popover', 'standalone']]);
    assert.deepStrictEqual(button.values, { class: 'btn', ...options });
});

test('initializeAll shows every toast on the page', () => {
    const { manager, calls } = load([element('bsToast1', { class: 'toast' }), element('bsToast2', { class: 'toast' })]);
    manager.initializeAll();
    assert.deepStrictEqual(calls, [['Toast', 'bsToast1'], ['Toast', 'bsToast1', 'show'],
        ['Toast', 'bsToast2'], ['Toast', 'bsToast2', 'show']]);
});
