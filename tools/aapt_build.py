#!/usr/bin/env python3
"""Builds the binary resource package (resources.ap_) that Robolectric loads, with Debian's aapt.

Run by Maven (generate-resources): python3 tools/aapt_build.py <basedir> <build dir> <test-classes dir>

1. Reads every R.java under src/main/java and stubs/. All of the app's R classes share one resource
   table, so a (type, name) gets one id: where R files give a name several values, the value most
   files give is pinned (the others are listed in <build>/aapt/minority.txt). Two names on one id
   fail the build. A new entry takes a free id: python3 tools/aapt_build.py --next <type>.
2. Copies the res of the AARs that layouts and themes use (androidx <id name=".."/> tags rewritten to
   the <item type="id"> form aapt v1 reads) to <build>/aapt/aar-res.
3. Writes <build>/aapt/res-gen/values/public.xml pinning every R value, and plain placeholders
   (one solid 24 dp square PNG per drawable, a descriptive text per string, ...) for names that neither
   src/main/res nor the AAR res define, so that every id the R classes hold resolves to a resource of
   that name at that value. Types the R files do not hold are pinned to type ids they leave free.
4. Runs aapt over src/main/res, res-gen and the AAR res into <build>/aapt/resources.ap_, then writes
   the AARs' R classes (their own names, the table's ids) to <build>/generated-sources/aapt-r.
5. Writes com/android/tools/test_config.properties into the test classes for Robolectric.
"""
import collections
import colorsys
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET
import zlib

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# AARs whose res goes into the table (constraintlayout's framework attrs are written without a format, which aapt v1 reads), and which have R classes
LIBS = ['appcompat', 'appcompat-resources', 'core', 'activity', 'fragment', 'recyclerview', 'cardview',
        'coordinatorlayout', 'customview-poolingcontainer', 'lifecycle-runtime', 'lifecycle-viewmodel',
        'savedstate', 'startup-runtime', 'lottie', 'viewpager', 'drawerlayout', 'vectordrawable',
        'vectordrawable-animated', 'swiperefreshlayout', 'constraintlayout', 'material']
# Type ids for the types that no R file holds; the R files hold 0x04 attr, 0x06 color, 0x08 drawable,
# 0x0a id, 0x0d layout, 0x0e menu, 0x0f mipmap, 0x10 plurals, 0x11 raw, 0x12 string, 0x13 style.
# 0x01-0x03 stay empty (aapt v1 wants attr first).
FREE_TYPES = {'bool': 0x05, 'font': 0x09, 'integer': 0x0b, 'interpolator': 0x0c, 'dimen': 0x14, 'anim': 0x15,
              'animator': 0x16, 'array': 0x17, 'xml': 0x18, 'fraction': 0x19, 'transition': 0x1a}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'style': 'style', 'attr': 'attr', 'plurals': 'plurals', 'string-array': 'array',
              'integer-array': 'array', 'array': 'array', 'drawable': 'drawable', 'fraction': 'fraction',
              'declare-styleable': 'styleable'}

DECL = re.compile(r'\bint\s+(\w+)\s*(?:=\s*(0x[0-9a-fA-F]+|\d+))?\s*;')
ASSIGN = re.compile(r'^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', re.M)


def read_r(src):
    """(type, name) -> Counter of values over every R.java under src (the R stand-ins in stubs/ too)."""
    values = collections.defaultdict(collections.Counter)
    for path in glob.glob(os.path.join(src, '**', 'R.java'), recursive=True):
        s = open(path, encoding='utf-8').read()
        s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
        s = re.sub(r'//[^\n]*', '', s)
        for m in re.finditer(r'class\s+(\w+)\s*\{', s):
            rtype = m.group(1)
            if rtype == 'R' or rtype == 'styleable':
                continue
            i, depth = m.end(), 1
            while depth:
                depth += {'{': 1, '}': -1}.get(s[i], 0)
                i += 1
            body = s[m.end():i]
            assigned = {a.group(1): int(a.group(2), 0) for a in ASSIGN.finditer(body)}
            for d in DECL.finditer(body):
                v = int(d.group(2), 0) if d.group(2) else assigned.get(d.group(1))
                if v is not None:
                    values[(rtype, d.group(1))][v] += 1
    return values


def prepare_aar_res(aar_dir, out):
    dirs = []
    shutil.rmtree(out, ignore_errors=True)
    for lib in LIBS:
        res = os.path.join(aar_dir, lib, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(out, lib)
        shutil.copytree(res, dst)
        for f in glob.glob(os.path.join(dst, 'values*', '*.xml')):
            s = open(f, encoding='utf-8').read()
            t = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', s)
            # android:lStar is newer than the API 29 framework aapt reads: an app attr of the name the R.txt
            # index has (ColorStateListItem_android_lStar) stands in its place
            t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            # constraintlayout gives framework attrs a format again, which aapt v1 takes for a redefinition
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"\s*/>', r'<attr name="\1"/>', t)
            if t != s:
                open(f, 'w', encoding='utf-8').write(t)
        dirs.append(dst)
    return dirs


def defined_names(res_dirs):
    """(type, R name) -> resource name, for every resource the res dirs define."""
    names = {}
    for res in res_dirs:
        for sub in sorted(os.listdir(res)):
            rtype = sub.split('-')[0]
            for f in glob.glob(os.path.join(res, sub, '*')):
                base = os.path.basename(f)
                if rtype != 'values':
                    name = base.split('.')[0]
                    names[(rtype, name)] = name
                    continue
                if not f.endswith('.xml'):
                    continue
                for el in ET.parse(f).getroot():
                    tag, name = el.tag, el.get('name')
                    if not name:
                        continue
                    if tag == 'item':
                        t = el.get('type')
                    elif tag == 'declare-styleable':
                        for a in el.findall('attr'):
                            an = a.get('name')
                            if not an.startswith('android:') and (a.get('format') or len(a)):
                                names[('attr', an)] = an
                        t = 'styleable'
                    else:
                        t = VALUE_TAGS.get(tag)
                    if t and not name.startswith('android:'):
                        names[(t, name.replace('.', '_'))] = name
    return names


def call_args(s, i):
    """The top-level arguments of the call whose '(' is at s[i], as stripped texts."""
    args, depth, start, quote = [], 0, i + 1, None
    for j in range(i, len(s)):
        c = s[j]
        if quote:
            if c == quote and s[j - 1] != '\\':
                quote = None
        elif c in '"\'':
            quote = c
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                args.append(s[start:j].strip())
                return [a for a in args if a]
        elif c == ',' and depth == 1:
            args.append(s[start:j].strip())
            start = j + 1
    return []


INT_ARG = re.compile(r'^(-?\d+|.*\.size\(\)|.*\.length|\(int\).*|Integer\.parseInt\(.*\)|Math\.round\(.*\))$', re.S)
STRING_REF = re.compile(r'^(?:[\w.]+\.)?R\.(string|plurals)\.(\w+)$')


def format_slots(src_dirs):
    """(type, name) -> the argument kinds ('s' or 'd') the code formats a string or plural with: getString(id, args),
    getQuantityString(id, n, args) and String.format([locale,] getString(id) or a variable holding it, args)."""
    slots = {}

    def note(rtype, name, args):
        # the most arguments any caller passes; a slot that callers fill with different kinds is %s
        kinds, old = ['d' if INT_ARG.match(a) else 's' for a in args], slots.get((rtype, name), [])
        slots[(rtype, name)] = [k if i >= len(kinds) or k == kinds[i] else 's' for i, k in enumerate(old)] + kinds[len(old):]
    for src in src_dirs:
        for path in glob.glob(os.path.join(src, '**', '*.java'), recursive=True):
            s = open(path, encoding='utf-8', errors='replace').read()
            held = dict(re.findall(r'(\w+)\s*=\s*[\w.()]*?getString\(\s*(?:[\w.]+\.)?R\.string\.(\w+)\s*\)', s))
            for m in re.finditer(r'\b(getString|getQuantityString|format)\s*\(', s):
                args = call_args(s, m.end() - 1)
                if m.group(1) == 'format':
                    if args and 'Locale' in args[0] and len(args) > 1:
                        args = args[1:]
                    inner = re.match(r'^[\w.()]*?getString\(\s*((?:[\w.]+\.)?R\.string\.\w+)\s*\)$', args[0]) if args else None
                    ref = STRING_REF.match(inner.group(1)) if inner else None
                    if ref:
                        note('string', ref.group(2), args[1:])
                    elif args and args[0] in held:
                        note('string', held[args[0]], args[1:])
                    continue
                ref = STRING_REF.match(args[0]) if args else None
                skip = 2 if m.group(1) == 'getQuantityString' else 1
                if ref and len(args) > skip:
                    note(ref.group(1), ref.group(2), args[skip:])
    return slots


def with_slots(text, kinds):
    return text + ''.join(' %%%d$%s' % (i + 1, k) for i, k in enumerate(kinds))


def esc(text):
    return text.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')


def placeholder_colour(name):
    """A readable colour the name suggests: the colour it names (white for inverse), blue for an accent or link,
    dark for text, white for a card and light for a page background, so that text reads on the page; a colour of
    its own for a state (good, normal, warning, other) and a side (left, right), a hue per number for a numbered
    colour (color_4), so that they tell apart; grey when it names none."""
    lower = name.lower()
    for words, colour in ((('white', 'inverse'), '#FFFFFFFF'), (('black',), '#FF000000'), (('red',), '#FFE53935'),
                          (('blue', 'accent', 'activated', 'highlight', 'link', 'btn'), '#FF1E88E5'),
                          (('green',), '#FF43A047'), (('transparent',), '#00000000'),
                          (('secondary', 'disabled'), '#FF616161'), (('text', 'font', 'title', 'primary'), '#FF212121'),
                          (('card', 'panel'), '#FFFFFFFF'), (('bg', 'background'), '#FFF1F3F5'),
                          (('good',), '#FF43A047'), (('normal',), '#FF00897B'), (('warning',), '#FFE64A19'),
                          (('other',), '#FF8E24AA'), (('left',), '#FF1E88E5'), (('right',), '#FFE53935')):
        if any(word in lower for word in words):
            return colour
    number = re.search(r'color_(\d+)$', lower)
    if number:
        # a numbered palette colour: a dark hue of its own per number, readable as text on white
        r, g, b = colorsys.hls_to_rgb(int(number.group(1)) * 37 % 360 / 360, 0.4, 0.7)
        return '#FF%02X%02X%02X' % (round(r * 255), round(g * 255), round(b * 255))
    return '#FF757575'


def placeholder_png(colour, size=24):
    """One solid size x size PNG of the #AARRGGBB colour (in drawable/, 24 px is 24 dp)."""
    a, r, g, b = bytes.fromhex(colour[1:])
    rows = (b'\0' + bytes((r, g, b, a)) * size) * size

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


def placeholder_drawable(name):
    """A drawable's placeholder file: transparent for a borderless button, the accent colour for an emphasized one,
    a state list for a checkable control's state (checked or selected the accent colour, else grey), else grey."""
    lower = name.lower()
    if 'borderless' in lower:
        return name + '.png', placeholder_png('#00000000')
    if 'emphasize' in lower:
        return name + '.png', placeholder_png('#FF1E88E5')
    if any(word in lower for word in ('selector', 'radio', 'checkbox', 'check', 'switch')):
        square = '<shape><solid android:color="%s"/><size android:width="24dp" android:height="24dp"/></shape>'
        return name + '.xml', ('<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
                               '    <item android:state_checked="true">%s</item>\n'
                               '    <item android:state_selected="true">%s</item>\n    <item>%s</item>\n</selector>\n'
                               % (square % '#FF1E88E5', square % '#FF1E88E5', square % '#FF9E9E9E'))
    return name + '.png', placeholder_png('#FF9E9E9E')


def placeholder_parent(name):
    """Styles named as themes get an AppCompat parent, so activities and dialogs set to them start."""
    lower = name.lower()
    if ('theme' not in lower and 'dialog' not in lower and 'activity' not in lower) or \
            lower.startswith(('animation', 'textappearance', 'widget', 'themeoverlay')):
        return ''
    bare = any(w in lower for w in ('noactionbar', 'notitle', 'transparent', 'translucent', 'dialog', 'fullscreen'))
    return ' parent="@style/Theme.AppCompat.Light.%s"' % ('NoActionBar' if bare else 'DarkActionBar')


def write_gen(values, defined, out, slots):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, 'values'))
    pins, used, minority, clashes = [], {}, [], []
    for (rtype, name), counter in sorted(values.items()):
        value = counter.most_common(1)[0][0]
        for other in counter:
            if other != value:
                minority.append('%s/%s 0x%08x (pinned 0x%08x)' % (rtype, name, other, value))
        if value in used:
            clashes.append('%s/%s 0x%08x: the id is held by %s' % (rtype, name, value, used[value]))
            continue
        used[value] = '%s/%s' % (rtype, name)
        pins.append((rtype, name, value))
    ph = []
    files = []
    for rtype, name, value in pins:
        if (rtype, name) in defined:
            continue
        text = esc(name.replace('_', ' ').strip())
        if rtype == 'string':
            ph.append('<string name="%s">%s</string>' % (name, with_slots(text, slots.get((rtype, name), []))))
        elif rtype == 'id':
            ph.append('<item type="id" name="%s"/>' % name)
        elif rtype in ('drawable', 'mipmap'):
            files.append((rtype,) + placeholder_drawable(name))
        elif rtype == 'color':
            ph.append('<color name="%s">%s</color>' % (name, placeholder_colour(name)))
        elif rtype == 'dimen':
            size = re.findall(r'(\d+)', name)
            ph.append('<dimen name="%s">%s</dimen>' % (name, '16sp' if 'text_size' in name else
                                                         '%sdp' % (size[-1] if size else '16')))
        elif rtype == 'attr':
            ph.append('<attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>' % name)
        elif rtype == 'style':
            ph.append('<style name="%s"%s/>' % (name, placeholder_parent(name)))
        elif rtype == 'array':
            ph.append('<string-array name="%s"/>' % name)
        elif rtype in ('bool', 'integer'):
            ph.append('<item type="%s" name="%s">%s</item>' % (rtype, name, 'false' if rtype == 'bool' else '0'))
        elif rtype == 'plurals':
            text = with_slots(text, slots.get((rtype, name), []))
            ph.append('<plurals name="%s"><item quantity="one">%s</item><item quantity="other">%s</item></plurals>'
                      % (name, text, text))
        elif rtype == 'layout':
            files.append(('layout', name + '.xml', '<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"'
                          ' android:layout_width="match_parent" android:layout_height="match_parent"/>\n'))
        elif rtype == 'menu':
            files.append(('menu', name + '.xml', '<menu xmlns:android="http://schemas.android.com/apk/res/android"/>\n'))
        elif rtype == 'raw':
            files.append(('raw', name + '.txt', name + '\n'))
    for sub, fname, text in files:
        os.makedirs(os.path.join(out, sub), exist_ok=True)
        open(os.path.join(out, sub, fname), 'wb').write(text if isinstance(text, bytes) else text.encode('utf-8'))
    with open(os.path.join(out, 'values', 'placeholders.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines('    %s\n' % p for p in ph)
        f.write('</resources>\n')
    # one pin per type no R file holds, to a free type id (the first defined name of that type)
    extra = {}
    pinned_types = {rtype for rtype, name, value in pins}
    for (rtype, rname), name in sorted(defined.items()):
        if rtype in FREE_TYPES and rtype not in extra and rtype not in pinned_types:
            extra[rtype] = name
    with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for rtype, name, value in pins:
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (rtype, defined.get((rtype, name), name), value))
        for rtype, name in sorted(extra.items()):
            f.write('    <public type="%s" name="%s" id="0x7f%02x0000"/>\n' % (rtype, name, FREE_TYPES[rtype]))
        f.write('</resources>\n')
    return minority, clashes


def write_lib_r(aar_dir, table_r, out):
    """Each AAR's R class: the names of its R.txt with the ids of the built table (read from aapt's R.java)."""
    table = {}
    s = re.sub(r'/\*.*?\*/', '', open(table_r, encoding='utf-8').read(), flags=re.S)
    for m in re.finditer(r'static final class\s+(\w+)\s*\{(.*?)\n    \}', s, re.S):
        for f in re.finditer(r'int(\[\])?\s+(\w+)\s*=\s*([^;]*);', m.group(2)):
            table[(m.group(1), f.group(2))] = ('int[]' if f.group(1) else 'int', ' '.join(f.group(3).split()))
    shutil.rmtree(out, ignore_errors=True)
    for lib in LIBS:
        rtxt = os.path.join(aar_dir, lib, 'R.txt')
        if not os.path.isfile(rtxt) or not os.path.getsize(rtxt):
            continue
        pkg = ET.parse(os.path.join(aar_dir, lib, 'AndroidManifest.xml')).getroot().get('package')
        classes = collections.OrderedDict()
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            kind, rtype, name = parts[:3]
            if (rtype, name) not in table:
                print('aapt_build: %s R.%s.%s is not in the table' % (pkg, rtype, name))
            kind, value = table.get((rtype, name), (kind, '{ }' if kind == 'int[]' else '0'))
            classes.setdefault(rtype, []).append('        public static %s %s = %s;\n' % (kind, name, value))
        path = os.path.join(out, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for rtype, fields in classes.items():
                f.write('    public static final class %s {\n%s    }\n' % (rtype, ''.join(fields)))
            f.write('}\n')


def next_free(base, rtype):
    """The id after the highest one any R class gives the type: python3 tools/aapt_build.py --next layout"""
    values = read_r(os.path.join(base, 'src', 'main', 'java'))
    ids = [v for (t, n), c in values.items() if t == rtype for v in c]
    type_id = max(ids) >> 16 if ids else 0x7f00 | FREE_TYPES[rtype]
    print('0x%08x' % (max([v for v in ids if v >> 16 == type_id] or [(type_id << 16) - 1]) + 1))


def main():
    if sys.argv[1] == '--next':
        next_free(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), sys.argv[2])
        return
    base, build, test_classes = sys.argv[1:4]
    aar_dir = os.path.join(build, 'aar')
    work = os.path.join(build, 'aapt')
    os.makedirs(work, exist_ok=True)
    values = read_r(os.path.join(base, 'src', 'main', 'java'))
    for key, counter in read_r(os.path.join(base, 'stubs')).items():
        values[key].update(counter)
    app_res = os.path.join(base, 'src', 'main', 'res')
    lib_res = prepare_aar_res(aar_dir, os.path.join(work, 'aar-res'))
    res_dirs = ([app_res] if os.path.isdir(app_res) else []) + lib_res
    gen = os.path.join(work, 'res-gen')
    slots = format_slots([os.path.join(base, 'src', 'main', 'java'), os.path.join(base, 'stubs')])
    minority, clashes = write_gen(values, defined_names(res_dirs), gen, slots)
    with open(os.path.join(work, 'minority.txt'), 'w') as f:
        f.writelines(m + '\n' for m in minority)
    if clashes:
        sys.exit('aapt_build: two R names share one id (give the new one a free id, see --next):\n' + '\n'.join(clashes))
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(work, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs[:1] + [gen] + res_dirs[1:]:
        cmd += ['-S', d]
    rgen = os.path.join(work, 'r-all')
    shutil.rmtree(rgen, ignore_errors=True)
    os.makedirs(rgen)
    cmd += ['-F', apk, '-J', rgen]
    subprocess.run(cmd, check=True)
    write_lib_r(aar_dir, os.path.join(rgen, 'R.java'), os.path.join(build, 'generated-sources', 'aapt-r'))
    props = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, 'com.huawei.audioaccessorymanager'))


if __name__ == '__main__':
    main()
