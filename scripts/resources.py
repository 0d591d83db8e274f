#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (aapt1) for Robolectric.

usage: resources.py <basedir> <builddir>

1. Copies every AAR res/ folder (<builddir>/aars/x/main/*/res) and fixes what aapt1 rejects:
   <id> tags, <macro>/<overlayable>/<staging-public-group>, format= on android: attrs in
   declare-styleable, duplicate styleable attrs, android: attrs and @android: refs that the
   API 29 framework lacks. The app's res/ and manifest get the same treatment.
2. aapt1 insists that attr is type 0x01 ("First type is not attr!"), but the committed R.java has
   anim=0x7f01 and attr=0x7f04. So the app's public.xml is compiled with the two exchanged and the
   two type ids are exchanged back in resources.arsc, in every binary XML and in R.txt.
3. Checks the result against the committed R.java, writes an R class per library package
   (<builddir>/generated-sources/library-r) and Robolectric's test_config.properties.
"""
import hashlib, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP_PACKAGE = 'com.melvevia.gridmemo'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID = '{http://schemas.android.com/apk/res/android}'
DROPPED_TAGS = {'macro', 'overlayable', 'staging-public-group', 'staging-public-group-final'}
ANDROID_REF = re.compile(r'[@?]\*?android:(?:(\w+)/)?([\w.]+)')
REFERENCE_TYPES = {0x01, 0x02, 0x07, 0x08}  # Res_value reference, attribute, dynamic ref/attr
for prefix, uri in [('android', ANDROID[1:-1]), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('aapt', 'http://schemas.android.com/aapt'),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')]:
    ET.register_namespace(prefix, uri)


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit('%s\n%s\nresources.py: %s failed (exit %d)' % (p.stdout, p.stderr, cmd[1], p.returncode))
    return p.stdout


def files(top):
    for d, _, names in os.walk(top):
        yield from (os.path.join(d, n) for n in names)


# --- 1. make resources acceptable to aapt1 -------------------------------------------------------

class Fixer:
    def __init__(self):
        dump = run('aapt', 'dump', 'resources', FRAMEWORK)
        self.framework = set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+):', dump))
        self.fixes = 0

    def unknown(self, name):  # an android: attribute name, without the prefix
        return 'attr/' + name not in self.framework

    def bad_ref(self, text):
        return any('%s/%s' % (t or 'attr', n) not in self.framework for t, n in ANDROID_REF.findall(text or ''))

    def clean(self, el):
        """Drops android: attributes, <attr>s and <item>s that aapt1 can't resolve, recursively."""
        for k, v in list(el.attrib.items()):
            if k.startswith(ANDROID) and self.unknown(k[len(ANDROID):]) or self.bad_ref(v):
                del el.attrib[k]
                self.fixes += 1
        for c in list(el):
            name = c.get('name', '')
            if c.tag in ('attr', 'item') and name.startswith('android:') and self.unknown(name[8:]) \
                    or self.bad_ref(c.text):
                el.remove(c)
                self.fixes += 1
            else:
                self.clean(c)

    def fix_values(self, root):
        for c in list(root):
            if c.tag in DROPPED_TAGS:
                root.remove(c)
            elif c.tag == 'id':  # aapt1: "Found tag id where item is expected"
                c.tag = 'item'
                c.set('type', 'id')
            elif c.tag == 'declare-styleable':
                seen = set()
                for a in c.findall('attr'):
                    name = a.get('name', '')
                    if name in seen:
                        c.remove(a)
                    elif name.startswith('android:') and (a.get('format') or len(a)):
                        a.attrib.pop('format', None)  # aapt1: "Attribute android:x has already been defined"
                        a[:] = []
                    else:
                        seen.add(name)
                        continue
                    self.fixes += 1
                continue
            else:
                continue
            self.fixes += 1

    def copy_xml(self, src, dst, values):
        tree, before = ET.parse(src), self.fixes
        if values:
            self.fix_values(tree.getroot())
        self.clean(tree.getroot())
        if self.fixes == before:
            shutil.copyfile(src, dst)
        else:
            tree.write(dst, encoding='utf-8', xml_declaration=True)

    def copy_res(self, src, dst):
        for f in files(src):
            out = os.path.join(dst, os.path.relpath(f, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            kind = os.path.basename(os.path.dirname(f)).split('-')[0]
            if f.endswith('.xml') and kind != 'raw':
                self.copy_xml(f, out, kind == 'values')
            else:
                shutil.copyfile(f, out)


# --- 2./4. exchange the anim (0x7f01) and attr (0x7f04) type ids ---------------------------------

def swap(i):  # a resource id with the anim and attr type ids of package 0x7f exchanged
    return i ^ 0x50000 if i >> 16 in (0x7f01, 0x7f04) else i


def swap_text(s):
    return re.sub(r'\b(0[xX]7[fF]0)([14])(?=[0-9a-fA-F]{4}\b)', lambda m: m.group(1) + '41'[m.group(2) == '4'], s)


def swap_u32(b, off):
    struct.pack_into('<I', b, off, swap(struct.unpack_from('<I', b, off)[0]))


def swap_value(b, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if b[off + 3] in REFERENCE_TYPES:
        swap_u32(b, off + 4)


def swap_type_id(b, off):
    b[off] = {1: 4, 4: 1}.get(b[off], b[off])


def chunks(b, start, end):
    while start < end:
        typ, header, size = struct.unpack_from('<HHI', b, start)
        yield start, typ, header, size
        start += size


def patch_arsc(data):
    b = bytearray(data)
    for pkg, typ, header, size in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if typ != 0x0200 or struct.unpack_from('<I', b, pkg + 8)[0] != 0x7f:
            continue
        pool = pkg + struct.unpack_from('<I', b, pkg + 268)[0]  # type string pool: index = type id - 1
        offsets = pool + struct.unpack_from('<H', b, pool + 2)[0]
        b[offsets:offsets + 4], b[offsets + 12:offsets + 16] = b[offsets + 12:offsets + 16], b[offsets:offsets + 4]
        struct.pack_into('<I', b, pool + 16, struct.unpack_from('<I', b, pool + 16)[0] & ~1)  # not sorted
        for pos, typ, header, size in chunks(b, pkg + header, pkg + size):
            if typ == 0x0202:  # ResTable_typeSpec
                swap_type_id(b, pos + 8)
            elif typ == 0x0201:  # ResTable_type
                swap_type_id(b, pos + 8)
                assert b[pos + 9] == 0, 'sparse resource types are not supported'
                count, entries = struct.unpack_from('<II', b, pos + 12)
                for off in struct.unpack_from('<%dI' % count, b, pos + header):
                    if off == 0xFFFFFFFF:
                        continue
                    e = pos + entries + off
                    esize, flags = struct.unpack_from('<HH', b, e)
                    if not flags & 1:  # simple entry: one Res_value
                        swap_value(b, e + esize)
                        continue
                    swap_u32(b, e + 8)  # bag parent
                    for m in range(e + esize, e + esize + 12 * struct.unpack_from('<I', b, e + 12)[0], 12):
                        swap_u32(b, m)  # key: an attr id for styles
                        swap_value(b, m + 4)
    return bytes(b)


def patch_xml(data):
    b = bytearray(data)
    for pos, typ, header, size in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if typ == 0x0180:  # resource map: attribute name ids
            for off in range(pos + header, pos + size, 4):
                swap_u32(b, off)
        elif typ == 0x0102:  # start element
            ext = pos + header
            start, asize, count = struct.unpack_from('<HHH', b, ext + 8)
            for a in range(ext + start, ext + start + asize * count, asize):
                swap_value(b, a + 12)
        elif typ == 0x0104:  # CDATA
            swap_value(b, pos + header + 4)
    return bytes(b)


def patch_apk(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data, info.compress_type = patch_arsc(data), zipfile.ZIP_STORED
            elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
                data = patch_xml(data)
            zout.writestr(info, data)


# --- 3./5. symbols --------------------------------------------------------------------------------

def read_symbols(path):
    """R.txt -> ({(type, name): int}, {styleable: [ids]}, {styleable: [(child, index)]})."""
    ints, arrays, children, current = {}, {}, {}, None
    for line in open(path):
        if not line.strip():
            continue
        kind, typ, name, value = line.split(None, 3)
        if kind == 'int[]':
            arrays[name] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
            current = name
            children[name] = []
        else:
            ints[typ, name] = int(value, 0)
            if typ == 'styleable' and current and name.startswith(current + '_'):
                children[current].append((name[len(current) + 1:], int(value, 0)))
    return ints, arrays, children


def check_committed_r(r_java, ints, arrays):
    typ, wrong = None, []
    for line in open(r_java):
        m = re.search(r'static final class (\w+)', line)
        typ = m.group(1) if m else typ
        m = re.search(r'int (\w+) = (\w+);', line)
        value = m and ints.get((typ, m.group(1)))
        if m and value != int(m.group(2), 0):
            wrong.append('%s.%s=%s (table: %s)' % (typ, m.group(1), m.group(2), value and hex(value)))
        m = re.search(r'int\[\] (\w+) = \{(.*)\}', line)
        if m and arrays.get(m.group(1)) != [int(v, 16) for v in re.findall(r'0x\w+', m.group(2))]:
            wrong.append('styleable.%s' % m.group(1))
    if wrong:
        sys.exit('resources.py: the compiled resources disagree with %s:\n  %s' % (r_java, '\n  '.join(wrong)))


def library_r(libs, table, out):
    """Writes an R class for every library package: the library's symbols, the table's ids."""
    ints, arrays, _ = table
    fake = iter(range(0x7fff0000, 0x80000000))  # for symbols the table lacks
    merged, packages = {}, {}  # merged: styleable arrays, shared so that appended children agree
    for lib in libs:
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml')).read()).group(1)
        lib_ints, lib_arrays, lib_children = read_symbols(os.path.join(lib, 'R.txt'))
        fields = packages.setdefault(package, {})
        for typ, name in lib_ints:
            if typ != 'styleable':
                fields.setdefault(typ, {})[name] = ints.get((typ, name)) or next(fake)
        for name, lib_ids in lib_arrays.items():
            styleable = fields.setdefault('styleable', {})
            ids = styleable[name] = merged.setdefault(name, list(arrays.get(name, [])))
            for child, index in lib_children[name]:
                key = ('styleable', name + '_' + child)
                if key not in ints:  # e.g. android:lStar, which aapt1 could not compile
                    android = lib_ids[index] >> 24 == 1
                    ids.append(lib_ids[index] if android else ints.get(('attr', child)) or next(fake))
                    ints[key] = len(ids) - 1
                styleable[key[1]] = ints[key]
    shutil.rmtree(out, ignore_errors=True)
    for package, fields in packages.items():
        if not fields:
            continue
        lines = ['package %s;' % package, '', 'public final class R {', '    private R() {}']
        for typ in sorted(fields):
            lines.append('    public static final class %s {' % typ)
            for name, v in fields[typ].items():
                if isinstance(v, list):
                    lines.append('        public static final int[] %s = { %s };' % (name, ', '.join('0x%08x' % i for i in v)))
                else:
                    lines.append(('        public static final int %s = ' + ('%d;' if typ == 'styleable' else '0x%08x;')) % (name, v))
            lines.append('    }')
        path = os.path.join(out, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(lines + ['}', '']))


# --- main -----------------------------------------------------------------------------------------

def main(base, build):
    main_dir = os.path.join(base, 'src', 'main')
    app_res, assets = os.path.join(main_dir, 'res'), os.path.join(main_dir, 'assets')
    manifest = os.path.join(main_dir, 'AndroidManifest.xml')
    r_java = os.path.join(main_dir, 'java', *APP_PACKAGE.split('.'), 'R.java')
    aars = os.path.join(build, 'aars', 'x', 'main')
    libs = sorted(os.path.join(aars, d) for d in os.listdir(aars))
    work = os.path.join(build, 'aapt')
    apk, symbols = os.path.join(work, 'resources.apk'), os.path.join(work, 'R.txt')
    config = os.path.join(build, 'generated-test-resources', 'com', 'android', 'tools', 'test_config.properties')

    if not os.path.isfile(manifest):
        sys.exit('resources.py: %s is missing' % manifest)
    inputs = [__file__, FRAMEWORK, manifest, r_java] + [f for d in [app_res, assets] + libs for f in files(d)]
    stamp = hashlib.sha1(repr([(f, os.stat(f).st_size, os.stat(f).st_mtime_ns) for f in inputs]).encode()).hexdigest()
    stamp_file = os.path.join(work, 'inputs.sha1')
    if all(map(os.path.exists, [config, apk, stamp_file])) and open(stamp_file).read() == stamp:
        print('resources.py: resources are up to date')
        return

    shutil.rmtree(work, ignore_errors=True)
    fixer = Fixer()
    res_dirs = [os.path.join(work, 'res', 'app')]
    fixer.copy_res(app_res, res_dirs[0])
    for f in files(os.path.join(res_dirs[0], 'values')):  # compile with anim and attr exchanged
        text = open(f, encoding='utf-8').read()
        if '<public ' in text:
            open(f, 'w', encoding='utf-8').write(swap_text(text))
    for lib in libs:
        if any(files(os.path.join(lib, 'res'))):
            res_dirs.append(os.path.join(work, 'res', os.path.basename(lib)))
            fixer.copy_res(os.path.join(lib, 'res'), res_dirs[-1])
    merged_manifest = os.path.join(work, 'AndroidManifest.xml')
    tree = ET.parse(manifest)
    tree.getroot().set('package', tree.getroot().get('package') or APP_PACKAGE)
    fixer.clean(tree.getroot())
    tree.write(merged_manifest, encoding='utf-8', xml_declaration=True)

    cmd = ['aapt', 'package', '-f', '-M', merged_manifest, '--auto-add-overlay', '-I', FRAMEWORK,
           '--min-sdk-version', '21', '--target-sdk-version', '29', '-J', os.path.join(work, 'gen'),
           '--output-text-symbols', os.path.join(work, 'gen'), '-F', apk + '.tmp']
    cmd += ['-A', assets] if os.path.isdir(assets) else []
    os.makedirs(os.path.join(work, 'gen'))
    run(*cmd + [a for d in res_dirs for a in ('-S', d)])
    patch_apk(apk + '.tmp', apk)
    os.remove(apk + '.tmp')
    open(symbols, 'w').write(swap_text(open(os.path.join(work, 'gen', 'R.txt')).read()))

    table = read_symbols(symbols)
    check_committed_r(r_java, *table[:2])
    library_r(libs, table, os.path.join(build, 'generated-sources', 'library-r'))
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                            % (os.path.abspath(apk), os.path.abspath(merged_manifest), APP_PACKAGE))
    open(stamp_file, 'w').write(stamp)
    print('resources.py: %s (%d resource folders, %d fixes for aapt1)' % (apk, len(res_dirs), fixer.fixes))


if __name__ == '__main__':
    main(*sys.argv[1:3])
