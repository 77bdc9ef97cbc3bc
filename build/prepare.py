#!/usr/bin/env python3
"""Build step run by Maven at `initialize` (exec-maven-plugin).

1. Makes target/src: src/main/java less the files named in build/excluded-sources.txt.
2. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar into target/aar-classes, copied to target/classes (test-only AARs: test-classes), its res/ into
   target/aar-res/<name>, rewritten where Debian's aapt (v1) rejects a library resource.
3. Runs aapt: R for the app, for com.tradplus.meditaiton.tools and for every library package,
   and target/resources.apk, which Robolectric loads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.weather.free.forecast.dailyweather'
OWN_EXTRA_PACKAGES = ['com.tradplus.meditaiton.tools']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def filtered_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(T, 'src')
    excluded = set()
    with open(os.path.join(ROOT, 'build', 'excluded-sources.txt')) as fh:
        for line in fh:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in excluded:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(d, f), dst)


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or (name.startswith('META-INF/') and not name.endswith('.kotlin_module')):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as fh:
                fh.write(jar.read(name))


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*(-?[0-9.]+%)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def unpack_aars():
    classes = os.path.join(T, 'aar-classes')
    test_classes = os.path.join(T, 'aar-test-classes')
    res_root = os.path.join(T, 'aar-res')
    libs = []  # (package, res dir, R.txt text)
    aars = sorted(glob.glob(os.path.join(T, 'aars', '**', '*.aar'), recursive=True))
    # after a library version change, what earlier AARs left behind would stay on the class path
    # and in aapt's input: start the unpacked state anew when the set of AARs differs
    listing = os.path.join(T, 'aar-stamps', 'aars.txt')
    current = '\n'.join(os.path.relpath(a, T) for a in aars)
    if not os.path.exists(listing) or open(listing).read() != current:
        for d in ('aar-classes', 'aar-test-classes', 'aar-res', 'aar-stamps', 'classes', 'test-classes'):
            shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        test_only = '/androidx/test/' in aar
        stamp = os.path.join(T, 'aar-stamps', name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            if not os.path.exists(stamp):
                dest = test_classes if test_only else classes
                for n in names:
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        extract_jar(z.read(n), dest)
                res_dir = os.path.join(res_root, name, 'res')
                shutil.rmtree(os.path.join(res_root, name), ignore_errors=True)
                macros = {}
                for n in names:
                    if n.startswith('res/') and '/values' in n and n.endswith('.xml'):
                        for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', z.read(n).decode()):
                            macros[m.group(1)] = m.group(2).strip()
                for n in names:
                    if not n.startswith('res/') or n.endswith('/'):
                        continue
                    qual = n.split('/')[1]
                    v = re.search(r'-v(\d+)', qual)
                    if v and int(v.group(1)) > 29:
                        continue
                    data = z.read(n)
                    if n.endswith('.xml'):
                        text = data.decode('utf-8')
                        text = re.sub(r'<macro\s+name="[^"]+">[^<]*</macro>', '', text)
                        text = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                        text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                        text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)
                        if qual.startswith('values'):
                            text = fix_values(text)
                        elif qual.startswith(('layout', 'xml')):
                            text = text.replace('"@id/', '"@+id/')
                        data = text.encode('utf-8')
                    path = os.path.join(res_root, name, n)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    with open(path, 'wb') as fh:
                        fh.write(data)
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, 'w').close()
            if not test_only:
                res_dir = os.path.join(res_root, name, 'res')
                libs.append((package, res_dir if os.path.isdir(res_dir) else None, rtxt))
    for src, dst in ((classes, 'classes'), (test_classes, 'test-classes')):
        if os.path.isdir(src):
            shutil.copytree(src, os.path.join(T, dst), dirs_exist_ok=True)
    os.makedirs(os.path.dirname(listing), exist_ok=True)
    with open(listing, 'w') as fh:
        fh.write(current)
    # the next build's copy-dependencies brings back exactly the AARs the pom names then
    shutil.rmtree(os.path.join(T, 'aars'), ignore_errors=True)
    return libs


def run_aapt(libs):
    final = os.path.join(T, 'generated-sources', 'r')
    gen = final + '.%d' % os.getpid()
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = [p for p, _, r in libs if r.strip() and p != APP_PACKAGE]
    packages = sorted(set(packages + OWN_EXTRA_PACKAGES))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(packages),
            '-F', os.path.join(T, 'resources.apk.%d' % os.getpid())]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    os.replace(os.path.join(T, 'resources.apk.%d' % os.getpid()), os.path.join(T, 'resources.apk'))
    # fields a library's R.txt names that aapt v1 did not make (mostly v31+ resources)
    for package, _, rtxt in libs:
        path = os.path.join(gen, *package.split('.'), 'R.java')
        if not rtxt.strip() or not os.path.exists(path):
            continue
        with open(path) as fh:
            java = fh.read()
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            kind, typ, field = parts[0], parts[1], parts[2]
            cls = re.search(r'public static final class %s \{' % re.escape(typ), java)
            if cls and re.search(r'\b%s\s*=' % re.escape(field), java[cls.end():java.find('\n    }', cls.end())]):
                continue
            value = 'new int[0]' if kind == 'int[]' else '0'
            decl = '        public static final %s %s = %s;\n' % (kind, field, value)
            if cls:
                java = java[:cls.end()] + '\n' + decl + java[cls.end():]
            else:
                body = '    public static final class %s {\n%s    }\n' % (typ, decl)
                java = java[:java.rfind('}')] + body + '}\n'
        with open(path, 'w') as fh:
            fh.write(java)
    old = final + '.old%d' % os.getpid()
    if os.path.exists(final):
        os.rename(final, old)
    os.rename(gen, final)
    shutil.rmtree(old, ignore_errors=True)


def main():
    os.makedirs(T, exist_ok=True)
    filtered_sources()
    run_aapt(unpack_aars())


if __name__ == '__main__':
    main()
