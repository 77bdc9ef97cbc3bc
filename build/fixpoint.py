#!/usr/bin/env python3
"""Developer tool: finds the sources of src/main/java (plus stubs/) that compile together now.
Compiles them with javac against the Maven class path, drops each file javac reports an error in,
and repeats until a round is clean; writes the dropped files to build/excluded-sources.txt.
Run `mvn -q compile` first (AAR classes, R). `--out FILE` writes the list elsewhere (a dry run)."""
import os, re, subprocess, sys, tempfile
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
OUT = sys.argv[sys.argv.index('--out') + 1] if '--out' in sys.argv else os.path.join(ROOT, 'build', 'excluded-sources.txt')
cp_file = os.path.join(ROOT, 'target', 'cp.txt')
if not os.path.exists(cp_file):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file], cwd=ROOT, check=True)
cp = open(cp_file).read().strip() + ':' + os.path.join(ROOT, 'target', 'aar-classes') + ':' + os.path.join(ROOT, 'target', 'kotlin-classes')
files = set()
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith('.java') and not re.search(r'\.\d+\.java$', f):
            files.add(os.path.relpath(os.path.join(d, f), SRC))
kt = set()
for d, _, fs in os.walk(SRC):
    for f in fs:
        if not f.endswith('.java') or re.search(r'\.\d+\.java$', f):
            kt.add(os.path.relpath(os.path.join(d, f), SRC))
extra = []
for base in [os.path.join(ROOT, 'stubs'), os.path.join(ROOT, 'target', 'generated-sources', 'r')]:
    for d, _, fs in os.walk(base):
        extra += [os.path.join(d, f) for f in fs if f.endswith('.java')]
out = tempfile.mkdtemp()
dropped = set()
rnd = 0
while True:
    rnd += 1
    live = sorted(files - dropped)
    with open(os.path.join(out, 'args'), 'w') as fh:
        for f in live:
            fh.write(os.path.join(SRC, f) + '\n')
        for f in extra:
            fh.write(f + '\n')
    if os.path.exists(os.path.join(out, 'cls')):
        subprocess.run(['rm', '-rf', os.path.join(out, 'cls')])
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                        '-implicit:none', '-d', os.path.join(out, 'cls'), '-cp', cp, '@' + os.path.join(out, 'args')],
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
        break
    dropped |= bad
with open(OUT, 'w') as fh:
    fh.write('# Files of the first commit kept out of the build until they compile (build/fixpoint.py).\n')
    for f in sorted(dropped | kt):
        fh.write(f + '\n')
print('excluded', len(dropped | kt))
if '--errors' in sys.argv:
    open(os.path.join(ROOT, 'target', 'fixpoint-errors.log'), 'w').write(r0)
