#!/usr/bin/env python3
"""Developer tool: finds the sources of src/main/java (plus stubs/) that compile together now.
Each round compiles the .kt files first with kotlinc (the kotlin-compiler jar of ~/.m2, as kotlin-maven-plugin
does: the live Java sources are given to it for resolution), dropping .kt files with errors until kotlinc is
clean, then the Java files with javac with those Kotlin classes on the class path; drops each file javac
reports an error in, and repeats until a round is clean; writes the dropped files to build/excluded-sources.txt.
Run `mvn -q compile` first (AAR classes, R). `--out FILE` writes the list elsewhere (a dry run);
`--no-kotlin` leaves every .kt file out (faster)."""
import os, re, subprocess, sys, tempfile
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
OUT = sys.argv[sys.argv.index('--out') + 1] if '--out' in sys.argv else os.path.join(ROOT, 'build', 'excluded-sources.txt')
cp_file = os.path.join(ROOT, 'target', 'cp.txt')
if not os.path.exists(cp_file):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file], cwd=ROOT, check=True)
cp = open(cp_file).read().strip() + ':' + os.path.join(ROOT, 'target', 'aar-classes')
M2 = os.path.expanduser('~/.m2/repository')
KV = re.search(r'<kotlin.version>([^<]+)<', open(os.path.join(ROOT, 'pom.xml')).read()).group(1)


def m2jar(group, art, ver=None):
    d = os.path.join(M2, *group.split('.'), art)
    vs = [ver] if ver else sorted(os.listdir(d)) if os.path.isdir(d) else []
    for v in reversed(vs):
        j = os.path.join(d, v, '%s-%s.jar' % (art, v))
        if os.path.exists(j):
            return j
    return None


# kotlinc: the compiler jar kotlin-maven-plugin runs, with its runtime (run `mvn compile` once to fetch them)
KOTLINC = [m2jar('org.jetbrains.kotlin', 'kotlin-compiler', KV), m2jar('org.jetbrains.kotlin', 'kotlin-stdlib', KV),
           m2jar('org.jetbrains.kotlin', 'kotlin-script-runtime', KV), m2jar('org.jetbrains.kotlin', 'kotlin-reflect'),
           m2jar('org.jetbrains.intellij.deps', 'trove4j'), m2jar('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm'),
           m2jar('org.jetbrains', 'annotations', '13.0')]
# compiler plugins (-Xplugin=...) and options (-P ...) named in the kotlin-maven-plugin <args> of pom.xml
KARGS = [a.replace('${settings.localRepository}', M2).replace('${kotlin.version}', KV) for a in
         re.findall(r'<arg>([^<]+)</arg>', open(os.path.join(ROOT, 'pom.xml')).read().split('kotlin-maven-plugin', 1)[1].split('</plugin>', 1)[0])]
files = set()
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith('.java') and not re.search(r'\.\d+\.java$', f):
            files.add(os.path.relpath(os.path.join(d, f), SRC))
kt = set()    # Kotlin sources
other = set()  # A.2.java parts and other files: never built
for d, _, fs in os.walk(SRC):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if f.endswith('.kt'):
            kt.add(rel)
        elif not f.endswith('.java') or re.search(r'\.\d+\.java$', f):
            other.add(rel)
if None in KOTLINC:
    print('kotlin-compiler %s not in ~/.m2 (run mvn compile once): .kt files left out' % KV)
extra, extra_kt = [], []
for base in [os.path.join(ROOT, 'stubs'), os.path.join(ROOT, 'target', 'generated-sources', 'r')]:
    for d, _, fs in os.walk(base):
        extra += [os.path.join(d, f) for f in fs if f.endswith('.java')]
        extra_kt += [os.path.join(d, f) for f in fs if f.endswith('.kt')]
out = tempfile.mkdtemp()
dropped = set()
kt_dropped = set() if None not in KOTLINC and '--no-kotlin' not in sys.argv else set(kt)
kt_log = ''


def kotlin_round(live):
    """Compiles the live .kt files (live Java sources for resolution) into out/kcls until kotlinc is clean."""
    global kt_log
    while kt - kt_dropped or extra_kt:
        kcls = os.path.join(out, 'kcls')
        subprocess.run(['rm', '-rf', kcls])
        with open(os.path.join(out, 'kargs'), 'w') as fh:
            for f in sorted(kt - kt_dropped) + live:
                fh.write(os.path.join(SRC, f) + '\n')
            for f in extra + extra_kt:
                fh.write(f + '\n')
        r = subprocess.run(['java', '-Xmx4g', '-cp', ':'.join(KOTLINC), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn'] + KARGS +
                           ['-cp', cp, '-d', kcls, '@' + os.path.join(out, 'kargs')], capture_output=True, text=True, cwd=ROOT)
        if not kt_log:
            kt_log = r.stderr
        bad = set()
        for m in re.finditer(r'^([^:\n]+\.kt):\d+:\d+: error', r.stderr, re.M):
            p = os.path.join(ROOT, m.group(1))  # kotlinc names files relative to the working directory
            if p.startswith(SRC):
                bad.add(os.path.relpath(p, SRC))
        print('  kotlin: files', len(kt - kt_dropped), 'with errors', len(bad), flush=True)
        if r.returncode == 0:
            return kcls
        if not bad:
            print(r.stderr[-3000:])
            kt_dropped.update(kt)
            break
        kt_dropped.update(bad)
    return None


def words(f):
    return set(re.findall(r'\b[A-Z]\w*', open(os.path.join(SRC, f), errors='replace').read()))


kt_words = {f: words(f) for f in kt}
rnd = 0
kcls, kt_for, newly = None, None, set()
while True:
    rnd += 1
    live = sorted(files - dropped)
    # kotlinc again only when a .kt file names a Java class dropped in the last round (checked at the end)
    gone = {os.path.basename(f)[:-5] for f in newly}
    if kt_for is None or any(kt_words[f] & gone for f in kt - kt_dropped):
        kcls, kt_for = kotlin_round(live), live
    with open(os.path.join(out, 'args'), 'w') as fh:
        for f in live:
            fh.write(os.path.join(SRC, f) + '\n')
        for f in extra:
            fh.write(f + '\n')
    if os.path.exists(os.path.join(out, 'cls')):
        subprocess.run(['rm', '-rf', os.path.join(out, 'cls')])
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                        '-implicit:none', '-d', os.path.join(out, 'cls'), '-cp', cp + (':' + kcls if kcls else ''),
                        '@' + os.path.join(out, 'args')],
                       capture_output=True, text=True)
    if rnd == 1:
        r0 = r.stderr
    bad = set()
    for m in re.finditer(r'^(/[^:\n]+\.java):\d+: error', r.stderr, re.M):
        p = m.group(1)
        if p.startswith(SRC):
            bad.add(os.path.relpath(p, SRC))
        else:
            print('error outside src/main/java:', p)
    print('round', rnd, 'files', len(live), 'with errors', len(bad), flush=True)
    if r.returncode == 0 or not bad:
        if r.returncode != 0:
            print(r.stderr[-3000:])
        if kt - kt_dropped and kt_for != live:
            before = set(kt_dropped)
            kcls, kt_for = kotlin_round(live), live
            if kt_dropped != before:
                newly = set()
                continue
        break
    dropped |= bad
    newly = bad
with open(OUT, 'w') as fh:
    fh.write('# Files of the first commit kept out of the build until they compile (build/fixpoint.py).\n')
    for f in sorted(dropped | kt_dropped | other):
        fh.write(f + '\n')
print('excluded', len(dropped | kt_dropped | other), '(Kotlin: %d of %d compile)' % (len(kt - kt_dropped), len(kt)))
if '--errors' in sys.argv:
    open(os.path.join(ROOT, 'target', 'fixpoint-errors.log'), 'w').write(r0)
    open(os.path.join(ROOT, 'target', 'fixpoint-kotlin-errors.log'), 'w').write(kt_log)
